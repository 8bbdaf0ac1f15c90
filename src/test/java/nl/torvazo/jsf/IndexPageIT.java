/*
 * Exercises index.jsp through HtmlUnit against the locally served application on port 8080, one
 * fresh WebClient and freshly loaded page per test. Tests fill inputs by their JSF client id,
 * click a button and then check greeting divs, page text and browser alerts. Each submit replaces
 * the shared page field with the server's response, so later lookups and assertions read the new
 * page. Greetings are picked by their position among all div elements.
 */
package nl.torvazo.jsf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.gargoylesoftware.htmlunit.CollectingAlertHandler;
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlElement;
import com.gargoylesoftware.htmlunit.html.HtmlInput;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tries the jobs of index.jsp as a user would, against the application that Jetty runs.
 */
public class IndexPageIT {
    private WebClient client;

    private HtmlPage page;

    @Before
    public void open() throws Exception {
        client = new WebClient();
        // Loading the page anew before each test keeps submitted values and registered handlers
        // from carrying over between tests.
        page = client.getPage("http://localhost:8080/faces/index.jsp");
    }

    @After
    public void close() {
        client.close();
    }

    private HtmlElement greeting(int index) {
        // The index counts every div in document order, so a div added earlier in the page shifts
        // every greeting index used below.
        return page.<HtmlElement>getByXPath("//div").get(index);
    }

    private void enter(String id, String text) {
        page.<HtmlInput>getHtmlElementById(id).setValueAttribute(text);
    }

    private void submit(String buttonId) throws Exception {
        // click returns the page that came back from the submit; storing it lets the following
        // enter calls and assertions act on that response.
        page = page.<HtmlElement>getHtmlElementById(buttonId).click();
    }

    @Test
    public void greetingTakesLiteralAndBoundAttributes() {
        assertEquals("color:blue", greeting(0).getAttribute("style"));
        assertTrue(greeting(0).asNormalizedText().startsWith("Hello ("));
        assertEquals("color:navy", greeting(1).getAttribute("style"));
        assertTrue(greeting(1).asNormalizedText().startsWith("Hello from a value binding ("));
    }

    @Test
    public void greetingTakesColourAndMessageFromOtherInputs() throws Exception {
        enter("greetingForm:color", "green");
        enter("greetingForm:message", "Hi there");
        submit("greetingForm:show");
        assertEquals("color:green", greeting(2).getAttribute("style"));
        assertTrue(greeting(2).asNormalizedText().startsWith("Hi there ("));
    }

    @Test
    public void greetingTakesItsColourFromTheColourPicker() throws Exception {
        assertEquals("color:red", greeting(3).getAttribute("style"));
        // The expected style repeats the submitted uppercase #RRGGBB text, so the colour must
        // survive the round trip in that form.
        enter("greetingForm:picker", "#0000FF");
        submit("greetingForm:show");
        assertEquals("color:#0000FF", greeting(3).getAttribute("style"));
    }

    @Test
    public void greetingTakesAnOutputsTextOrKeepsHelloWorld() {
        assertTrue(greeting(4).asNormalizedText().startsWith("Hello from an output ("));
        assertTrue(greeting(5).asNormalizedText().startsWith("Hello World ("));
    }

    @Test
    public void browserStopsANewSalaryNotGreaterThanTheOld() throws Exception {
        List<String> alerts = new ArrayList<String>();
        // The handler appends each alert message to the list and must be set before the first
        // submit to catch the browser check's alert.
        client.setAlertHandler(new CollectingAlertHandler(alerts));
        enter("salaryForm:oldSalary", "900");
        enter("salaryForm:newSalary", "800");
        submit("salaryForm:save");
        assertEquals(Arrays.asList("Value must be greater than 900 (current value = 800)"), alerts);
        // The server's message is absent because the alert also cancelled the submit before it
        // reached the server.
        assertFalse(page.asNormalizedText().contains("Value should be greater"));
        enter("salaryForm:newSalary", "1000");
        submit("salaryForm:save");
        // Still one alert: 1000 passes the browser check, so the form is sent without a second
        // alert.
        assertEquals(1, alerts.size());
        assertEquals("1000", page.getHtmlElementById("salaryForm:savedNew").asNormalizedText());
    }

    @Test
    public void serverAcceptsOnlyANewSalaryGreaterThanTheOld() throws Exception {
        // With JavaScript off the submit handler never runs, so only the server-side check
        // decides; 900 is not greater than 900 and is refused.
        client.getOptions().setJavaScriptEnabled(false);
        enter("salaryForm:oldSalary", "900");
        enter("salaryForm:newSalary", "900");
        submit("salaryForm:save");
        assertTrue(page.asNormalizedText().contains("Value should be greater than 900"));
        // A refused value leaves the saved new salary empty.
        assertEquals("", page.getHtmlElementById("salaryForm:savedNew").asNormalizedText());
        enter("salaryForm:newSalary", "1000");
        submit("salaryForm:save");
        assertFalse(page.asNormalizedText().contains("Value should be greater"));
        assertEquals("900", page.getHtmlElementById("salaryForm:savedOld").asNormalizedText());
        assertEquals("1000", page.getHtmlElementById("salaryForm:savedNew").asNormalizedText());
    }

    @Test
    public void helloWorld1SkipsItsBodyAndThePageGoesOn() {
        String text = page.asNormalizedText();
        assertFalse(text.contains("This body is skipped."));
        assertTrue(text.contains("The page goes on after helloWorld1."));
    }
}
