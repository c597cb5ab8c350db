/*
 * Stand-in for the error report service that Debugger.debugToServer calls
 * (errors.example/error.rb?q=..&uid=..&v=..&api=..): takes the report and answers OK.
 */
package webstub;

public class ErrorReportRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) {
        return request.path.equals("/error.rb") ? "OK" : null;
    }
}
