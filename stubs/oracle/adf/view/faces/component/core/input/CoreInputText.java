package oracle.adf.view.faces.component.core.input;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;
import javax.faces.validator.Validator;

import oracle.adf.view.faces.validator.ClientValidator;

/**
 * Stand-in for Oracle ADF Faces' input text, which no registry serves. After the text field it
 * writes the script of each ClientValidator once a page, and a submit handler that converts a
 * numeric field's text to a number, calls validate(value) on each client validation and, on the
 * first ValidatorException returned, shows its message in an alert and stops the submit. An empty
 * field is not checked.
 */
public class CoreInputText extends HtmlInputText {
    private static final String WRITTEN = CoreInputText.class.getName() + ".written";

    private static final String EXCEPTION =
        "function ValidatorException(message){this.message=message;}\n";

    public void encodeEnd(FacesContext context) throws IOException {
        super.encodeEnd(context);
        Map requestMap = context.getExternalContext().getRequestMap();
        Set written = (Set) requestMap.get(WRITTEN);
        if (written == null) {
            written = new HashSet();
            requestMap.put(WRITTEN, written);
        }
        StringBuffer script = new StringBuffer();
        StringBuffer validations = new StringBuffer();
        Validator[] validators = getValidators();
        for (int i = 0; i < validators.length; i++) {
            if (validators[i] instanceof ClientValidator) {
                ClientValidator validator = (ClientValidator) validators[i];
                String classScript = validator.getClientScript(context, this);
                if (written.add(EXCEPTION)) {
                    script.append(EXCEPTION);
                }
                if (written.add(classScript)) {
                    script.append(classScript).append('\n');
                }
                validations.append(validations.length() == 0 ? "" : ",")
                    .append(validator.getClientValidation(context, this));
            }
        }
        if (validations.length() == 0) {
            return;
        }
        ValueBinding binding = getValueBinding("value");
        boolean numeric = binding != null
            && Number.class.isAssignableFrom(binding.getType(context));
        script.append("(function(){var input=document.getElementById('")
            .append(getClientId(context)).append("');var validators=[").append(validations)
            .append("];input.form.addEventListener('submit',function(event){")
            .append("var value=input.value;if(value=='')return;")
            .append(numeric ? "value=Number(value);" : "")
            .append("for(var i=0;i<validators.length;i++){var error=validators[i].validate(value);")
            .append("if(error){alert(error.message);event.preventDefault();return;}}});})();");
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("script", this);
        writer.write(script.toString());
        writer.endElement("script");
    }
}
