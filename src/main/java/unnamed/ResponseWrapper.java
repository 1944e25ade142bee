/*
 * Wraps a ResponseApi and forwards almost every call to it, but keeps the body for itself:
 * getOutputStream and getWriter go to a CountingStream made in the constructor rather than the
 * wrapped stream. syncContentLength copies the counted byte total to the wrapped response as its
 * content length unless setStatus has marked the wrapper committed. Within this class the
 * committed flag is set only by setStatus and is separate from isCommitted, which asks the wrapped
 * response. encodeUrl and encodeRedirectUrl both route through encodeRedirect.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class ResponseWrapper implements ResponseApi {

    public ResponseApi wrapped;
    public boolean committed;
    public PrintWriter writer;
    public CountingStream outputStream;
    private static int[] constants;

    static {
        initializeConstants();
    }

    public Locale getLocale() {
        return this.wrapped.getLocale();
    }

    public void reset() throws IllegalStateException {
        this.wrapped.reset();
    }

    public void setBufferSize(final int size) throws IOException {
        this.wrapped.setBufferSize(size);
    }

    public String encodeUrl(final String url) {
        return this.encodeRedirect(url);
    }

    public void setLocale(final Locale locale) {
        this.wrapped.setLocale(locale);
    }

    public String encodeRedirect(final String url) {
        return this.wrapped.encodeRedirect(url);
    }

    public void addIntHeader(final String name, final int value) {
        this.wrapped.addIntHeader(name, value);
    }

    public void addCookie(final ResponseCookie responseCookie) {
        this.wrapped.addCookie(responseCookie);
    }

    public int getBufferSize() {
        return this.wrapped.getBufferSize();
    }

    public void setDateHeader(final String name, final long date) {
        this.wrapped.setDateHeader(name, date);
    }

    /**
     * Call after the body is written; text sent through getWriter must be flushed first, because
     * the PrintWriter and OutputStreamWriter buffer characters the counter has not yet seen.
     */
    public void syncContentLength() {
        if (!this.committed) {
            this.wrapped.setContentLength(this.outputStream.getCount());
        }
    }

    public void setContentLength(final int length) throws IllegalStateException {
        this.wrapped.setContentLength(length);
    }

    public boolean isCommitted() {
        return this.wrapped.isCommitted();
    }

    public void sendRedirect(final String location) throws IOException {
        this.wrapped.sendRedirect(location);
    }

    public void close() throws IllegalStateException {
        this.wrapped.close();
    }

    public void setStatus(final int status) {
        this.wrapped.setStatus(status);
        // constants[0] is the length of a one-space string, so this always sets committed to true,
        // and syncContentLength stops updating the length after any setStatus call.
        this.committed = (constants[0] != 0);
    }

    public void addDateHeader(final String name, final long date) {
        this.wrapped.addDateHeader(name, date);
    }

    public String encodeRedirectUrl(final String url) {
        return this.encodeRedirect(url);
    }

    /**
     * Returns the counting stream, not the wrapped response's stream, so bytes written here reach
     * the wrapped response only through other code.
     */
    public BaseOutputStream getOutputStream() throws IOException {
        return this.outputStream;
    }

    public void sendError(final int status, final String message) throws IOException {
        this.wrapped.sendError(status, message);
    }

    public void setStatusCode(final int statusCode) {
        this.wrapped.setStatusCode(statusCode);
    }

    public void setCharacterEncoding(final String characterEncoding) {
        this.wrapped.setCharacterEncoding(characterEncoding);
    }

    public void setIntHeader(final String name, final int value) {
        this.wrapped.setIntHeader(name, value);
    }

    public void setHeader(final String name, final String value) {
        this.wrapped.setHeader(name, value);
    }

    public String getHeader(final String name) {
        return this.wrapped.getHeader(name);
    }

    public void flushBuffer() throws IOException {
        this.wrapped.flushBuffer();
    }

    private static void initializeConstants() {
        (ResponseWrapper.constants = new int[1])[0] = " ".length();
    }

    public String getContentEncoding() {
        return this.wrapped.getContentEncoding();
    }

    /**
     * Each wrapper gets its own CountingStream, so counts start at zero per wrapped response.
     */
    public ResponseWrapper(final ResponseApi wrapped) {
        this.wrapped = wrapped;
        this.outputStream = new CountingStream();
    }

    /**
     * The writer is made once, using the wrapped response's encoding at that moment; later
     * encoding changes do not affect it, and an unknown encoding name throws
     * UnsupportedEncodingException.
     */
    public PrintWriter getWriter() throws UnsupportedEncodingException {
        if (this.writer == null) {
            this.writer = new PrintWriter(new OutputStreamWriter(this.outputStream, this.getContentEncoding()));
        }
        return this.writer;
    }

    public boolean containsHeader(final String name) {
        return this.wrapped.containsHeader(name);
    }

    public void addHeader(final String name, final String value) {
        this.wrapped.addHeader(name, value);
    }

    public void setStatusMessage(final int statusCode, final String reason) {
        this.wrapped.setStatusMessage(statusCode, reason);
    }

    public String getContentType() {
        return this.wrapped.getContentType();
    }

    public void setContentType(final String contentType) {
        this.wrapped.setContentType(contentType);
    }
}
