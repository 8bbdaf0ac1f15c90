package oracle.adf.view.faces.component.core.input;

import javax.faces.webapp.UIComponentTag;

/**
 * Stand-in for Oracle ADF Faces' af:selectInputColor tag, which no registry serves.
 */
public class CoreSelectInputColorTag extends UIComponentTag {
    public String getComponentType() {
        return "oracle.adf.CoreSelectInputColor";
    }

    public String getRendererType() {
        return null;
    }
}
