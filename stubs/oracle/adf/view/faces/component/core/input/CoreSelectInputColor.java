package oracle.adf.view.faces.component.core.input;

import java.awt.Color;
import java.io.IOException;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import oracle.adfinternal.view.faces.share.text.RGBColorFormat;

/**
 * Stand-in for Oracle ADF Faces' colour picker, which no registry serves. Renders a text field
 * and decodes the submitted #RRGGBB text into a java.awt.Color value; an empty field gives none.
 */
public class CoreSelectInputColor extends UIOutput {
    public CoreSelectInputColor() {
        super();
        setRendererType(null);
    }

    public void decode(FacesContext context) {
        String text = (String) context.getExternalContext().getRequestParameterMap()
            .get(getClientId(context));
        if (text != null) {
            setValue(text.length() == 0 ? null : Color.decode(text));
        }
    }

    public void encodeEnd(FacesContext context) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        String clientId = getClientId(context);
        Color color = (Color) getValue();
        writer.startElement("input", this);
        writer.writeAttribute("type", "text", null);
        writer.writeAttribute("id", clientId, null);
        writer.writeAttribute("name", clientId, null);
        if (color != null) {
            writer.writeAttribute("value", new RGBColorFormat("#RRGGBB").format(color), null);
        }
        writer.endElement("input");
    }
}
