/*
 * Stand-in for the Microsoft translator service that BingTranslationAPI asks
 * (api.microsofttranslator.com/V2/Ajax.svc/Translate?appId=..&text=..&from=..&to=..): translates
 * with TranslatorRoute's word table and answers a JSON string, "translation".
 */
package webstub;

public class BingTranslatorRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/V2/Ajax.svc/Translate") || request.get("text") == null) return null;
        return AssistantRoute.json(TranslatorRoute.translate(request.get("text"), request.get("from"), request.get("to")));
    }
}
