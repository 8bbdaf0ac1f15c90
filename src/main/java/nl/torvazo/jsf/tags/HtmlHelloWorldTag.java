/*
 * JSP tag that creates the self-rendering hello-world component and copies its four string
 * attributes onto it. In setProperties, a value written as an expression becomes a value binding
 * that is evaluated when the component reads the attribute; any other text is stored as a literal
 * attribute. The component reads these same keys in encodeEnd, so the attribute names here and
 * there must match.
 */
package nl.torvazo.jsf.tags;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class HtmlHelloWorldTag extends UIComponentTag {
    private String color;

    private String message;

    private String colorChooser;

    private String messageProvider;

    public HtmlHelloWorldTag() {
        super();
    }

    /**
     * JSF creates the component by looking up this type name, which must be registered for the
     * component class.
     */
    public String getComponentType() {
        return "HtmlHelloWorld";
    }

    /**
     * No renderer type, so the component writes its own markup in encodeEnd.
     */
    public String getRendererType() {
        return null;
    }

    /**
     * Attributes left unset on the tag stay null and are skipped, so the component falls back to
     * its own defaults.
     */
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        if (color != null) {
            // Example: #{bean.color} becomes a binding re-evaluated on each render, while the text
            // blue is stored once as a string.
            if (isValueReference(color)) {
                FacesContext context = FacesContext.getCurrentInstance();
                Application app = context.getApplication();
                ValueBinding vb = app.createValueBinding(color);
                component.setValueBinding("color", vb);
            } else {
                component.getAttributes().put("color", color);
            }
        }

        if (message != null) {
            if (isValueReference(message)) {
                FacesContext context = FacesContext.getCurrentInstance();
                Application app = context.getApplication();
                ValueBinding vb = app.createValueBinding(message);
                component.setValueBinding("message", vb);
            } else {
                component.getAttributes().put("message", message);
            }
        }

        if (colorChooser != null) {
            if (isValueReference(colorChooser)) {
                FacesContext context = FacesContext.getCurrentInstance();
                Application app = context.getApplication();
                ValueBinding vb = app.createValueBinding(colorChooser);
                component.setValueBinding("colorChooser", vb);
            } else {
                component.getAttributes().put("colorChooser", colorChooser);
            }
        }

        if (messageProvider != null) {
            if (isValueReference(messageProvider)) {
                FacesContext context = FacesContext.getCurrentInstance();
                Application app = context.getApplication();
                ValueBinding vb = app.createValueBinding(messageProvider);
                component.setValueBinding("messageProvider", vb);
            } else {
                component.getAttributes().put("messageProvider",
                                              messageProvider);
            }
        }
    }

    /**
     * The JSP container calls these setters with the raw attribute text before setProperties runs.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void release() {
        super.release();
        color = null;
    }

    public void setColorChooser(String colorChooser) {
        this.colorChooser = colorChooser;
    }

    public String getColorChooser() {
        return colorChooser;
    }

    public void setMessageProvider(String messageProvider) {
        this.messageProvider = messageProvider;
    }

    public String getMessageProvider() {
        return messageProvider;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
