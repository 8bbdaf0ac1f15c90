package nl.torvazo.jsf.validator;

import java.io.Serializable;

import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.faces.validator.ClientValidator;

/**
 * Checks that a value is strictly greater than the value of another component, whose id is set
 * through setGreaterThanId. The check runs both on the server and in the browser. The validator is
 * Serializable, so JSF saves it whole with the view and the id survives the postback.
 */
public class GreaterThanValidator implements ClientValidator, Validator, Serializable {

  String greaterThanId;
  
    public void validate(FacesContext facesContext, UIComponent uiComponent,
                         Object value) {
        // Several cases pass without error: a null value, a missing target component, a target
        // that is not an EditableValueHolder, and a null target value.
        if (value == null)
            return;
        // The id is resolved relative to the validated component, following the findComponent
        // search rules.
        UIComponent greaterThanComponent =
            uiComponent.findComponent(greaterThanId);
        if (greaterThanComponent != null &&
            greaterThanComponent instanceof EditableValueHolder) {
            Object greaterThanValue =
                ((EditableValueHolder)greaterThanComponent).getValue();
            if (greaterThanValue == null)
                return;
            if (value instanceof Comparable &&
                greaterThanValue instanceof Comparable) {
                // "< 1" is the same as "<= 0", so equal values are rejected; 5 against 5 gives 0
                // and fails. Incompatible Comparable types make compareTo throw
                // ClassCastException.
                if (((Comparable)value).compareTo(greaterThanValue) <
                    1) {
                    FacesMessage message = new FacesMessage();
                    message.setDetail("Value in component " +
                                      uiComponent.getClientId(facesContext) +
                                      " (" + value.toString() +
                                      ") should be greater than " +
                                      greaterThanValue.toString() + ".");
                    message.setSummary("Value should be greater than " +
                                       greaterThanValue.toString());
                    message.setSeverity(FacesMessage.SEVERITY_ERROR);
                    throw new ValidatorException(message);
                }
            }
        }
    }

  public void setGreaterThanId(String greaterThanId) {
    this.greaterThanId = greaterThanId;
  }

  public String getGreaterThanId() {
    return greaterThanId;
  }

  public String getClientScript(FacesContext facesContext,
                                UIComponent uIComponent) {
      // Client-side counterpart of validate; the first '.' in the id is mapped to ':'
      return "function GreaterThanValidator(p1)\n" + 
  "{  this.greaterThanItem=p1; \n" + 
  "}\n" + 
  "GreaterThanValidator.prototype.validate = function(value){" + 
  "greaterThanValue = document.getElementById(this.greaterThanItem.replace('.',':')).value;" + 
  " if (!(value> greaterThanValue)){" + 
  "     return new ValidatorException('Value must be greater than '+greaterThanValue" + 
  "         +' (current value = '+value+')');" + 
  "}};";

  }

  public String getClientValidation(FacesContext facesContext,
                                    UIComponent uIComponent) {
      // The id is placed inside a JavaScript string literal as a constructor argument for the
      // script from getClientScript.
      return "new GreaterThanValidator('" + getGreaterThanId() + "')";
  } 


}
