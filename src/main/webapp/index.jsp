<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://xmlns.oracle.com/adf/faces" prefix="af" %>
<%@ taglib uri="http://torvazo.nl/jsf" prefix="t" %>
<html>
<head><title>Torvazo JSF</title></head>
<body>
<f:view>
    <t:greeting id="literal" color="blue" message="Hello"/>
    <t:greeting id="bound" color="#{'navy'}" message="#{'Hello from a value binding'}"/>
    <t:helloWorld1>This body is skipped.</t:helloWorld1>
    <p>The page goes on after helloWorld1.</p>
    <h:form id="greetingForm">
        Colour <h:inputText id="color"/>
        Message <h:inputText id="message"/>
        Picked colour <af:selectInputColor id="picker"/>
        <t:greeting id="chosen" colorChooser="color" messageProvider="message"/>
        <t:greeting id="picked" colorChooser="picker" message="Picked colour"/>
        <h:outputText id="label" value="Hello from an output"/>
        <t:greeting id="labelled" messageProvider="label"/>
        <t:greeting id="plain" color="teal"/>
        <h:commandButton id="show" value="Show"/>
    </h:form>
    <h:form id="salaryForm">
        Old salary <h:inputText id="oldSalary" value="#{salaryBean.oldSalary}"/>
        New salary <af:inputText id="newSalary" value="#{salaryBean.newSalary}">
            <t:greaterThanValidator greaterThanId="salaryForm:oldSalary"/>
        </af:inputText>
        <h:commandButton id="save" value="Save"/>
        <h:messages/>
        Saved: <h:outputText id="savedOld" value="#{salaryBean.oldSalary}"/>
        to <h:outputText id="savedNew" value="#{salaryBean.newSalary}"/>
    </h:form>
</f:view>
</body>
</html>
