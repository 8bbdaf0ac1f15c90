/*
 * Renders a div whose text is a message followed by the current time in parentheses, styled with a
 * CSS color. Color and message each come from a referenced component if its id is given as an
 * attribute, else from a literal attribute, else from a built-in default. Everything happens in
 * encodeEnd, so the component draws itself and needs no renderer.
 */
package nl.torvazo.jsf;

import java.awt.Color;
import java.io.IOException;
import java.util.Date;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.component.UIInput;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import oracle.adf.view.faces.component.core.input.CoreSelectInputColor;
import oracle.adfinternal.view.faces.share.text.RGBColorFormat;

public class HtmlHelloWorld extends UIComponentBase {
    public HtmlHelloWorld() {
        super();
    }


    public String getFamily() {
        return null;
    }

    public void encodeEnd(FacesContext context) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", this);
        // Attributes may be literals or value bindings set by the tag, and both read back here as
        // plain strings because the attribute map evaluates bindings on lookup.
        String colorChooserId = (String) getAttributes().get("colorChooser");
        String messageProviderId = (String) getAttributes().get("messageProvider");
        // Red survives only when a chooser id is given but yields nothing; without an id, the
        // color attribute replaces it even when that attribute is unset.
        String color = "red";
        String message = "Hello World";
        if (colorChooserId != null) {
            UIComponent colorChooser = findComponent(colorChooserId);
            if (colorChooser != null) {
                if (colorChooser instanceof UIInput) {
                    color = (String) ((UIInput) colorChooser).getValue();
                }
                if (colorChooser instanceof CoreSelectInputColor) {
                    Color awtColor = (Color) ((CoreSelectInputColor) colorChooser).getValue();
                    if (awtColor != null) {
                        color = new RGBColorFormat("#RRGGBB").format(awtColor);
                    }
                }
            }
        } else {
            color = (String) getAttributes().get("color");
        }
        if (messageProviderId != null) {
            UIComponent messageProvider = findComponent(messageProviderId);
            // Any ValueHolder qualifies, so an output component works as a message source as well
            // as an input.
            if (messageProvider instanceof ValueHolder) {
                message = (String) ((ValueHolder) messageProvider).getValue();
            }
        } else if (getAttributes().get("message") != null) {
            message = (String) getAttributes().get("message");
        }
        writer.writeAttribute("style", "color:" + color, null);
        writer.writeText(message+" ("+new Date()+")", null);
        writer.endElement("div");

    }

}
