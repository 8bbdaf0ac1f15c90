package oracle.adf.view.faces.validator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Stand-in for Oracle ADF Faces' ClientValidator, which no registry serves. A validator that also
 * checks in the browser: CoreInputText writes its script once per page and calls validate(value)
 * on the object built by its client validation when the form is submitted.
 */
public interface ClientValidator {
    String getClientScript(FacesContext facesContext, UIComponent component);

    String getClientValidation(FacesContext facesContext, UIComponent component);
}
