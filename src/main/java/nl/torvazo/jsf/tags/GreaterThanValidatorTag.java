/*
 * JSP tag that attaches the greater-than validator to its enclosing input and hands it the id of
 * the component to compare against.
 */
package nl.torvazo.jsf.tags;

import javax.faces.validator.Validator;
import javax.faces.webapp.ValidatorTag;
import javax.servlet.jsp.JspException;

import nl.torvazo.jsf.validator.GreaterThanValidator;

public class GreaterThanValidatorTag extends ValidatorTag {
    String greaterThanId;

    public GreaterThanValidatorTag() {
        super();
        // The base class creates the validator from this registered id, so the cast in
        // createValidator needs the id mapped to GreaterThanValidator.
        setValidatorId("GreaterThan");
    }

    public Validator createValidator() throws JspException {
        GreaterThanValidator validator =
            (GreaterThanValidator) super.createValidator();
        validator.setGreaterThanId(greaterThanId);
        return validator;
    }

    public void release() {
        greaterThanId = null;
    }

    public void setGreaterThanId(String greaterThanId) {
        this.greaterThanId = greaterThanId;
    }

    public String getGreaterThanId() {
        return greaterThanId;
    }
}
