/*
 * Plain JSP tag that writes nothing: it skips its body and lets the rest of the page render.
 */
package nl.torvazo.jsf.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class HtmlHelloWorldTag1 extends TagSupport {

    public HtmlHelloWorldTag1() {
        super();
    }

    public int doStartTag() throws JspException {
        try {
            pageContext.getOut();
        } catch (Exception e) {
                e.printStackTrace();
        }
        // Returning SKIP_BODY here means the body is not evaluated and doAfterBody is never
        // reached.
        return SKIP_BODY;
    }

    public int doAfterBody() throws JspException {
        return SKIP_BODY;
    }

    public int doEndTag() {
        return EVAL_PAGE;
    }

}
