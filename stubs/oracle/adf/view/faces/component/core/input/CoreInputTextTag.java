package oracle.adf.view.faces.component.core.input;

import com.sun.faces.taglib.html_basic.InputTextTag;

/**
 * Stand-in for Oracle ADF Faces' af:inputText tag, which no registry serves. The JSF reference
 * implementation's h:inputText tag sets the attributes; only the component differs.
 */
public class CoreInputTextTag extends InputTextTag {
    public String getComponentType() {
        return "oracle.adf.CoreInputText";
    }
}
