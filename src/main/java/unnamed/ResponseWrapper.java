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

    public void setBufferSize(final int n) throws IOException {
        this.wrapped.setBufferSize(n);
    }

    public String encodeUrl(final String s) {
        return this.encodeRedirect(s);
    }

    public void setLocale(final Locale locale) {
        this.wrapped.setLocale(locale);
    }

    public String encodeRedirect(final String s) {
        return this.wrapped.encodeRedirect(s);
    }

    public void addIntHeader(final String s, final int n) {
        this.wrapped.addIntHeader(s, n);
    }

    public void addCookie(final ResponseCookie responseCookie) {
        this.wrapped.addCookie(responseCookie);
    }

    public int getBufferSize() {
        return this.wrapped.getBufferSize();
    }

    public void setDateHeader(final String s, final long n) {
        this.wrapped.setDateHeader(s, n);
    }

    public void syncContentLength() {
        if (!this.committed) {
            this.wrapped.setContentLength(this.outputStream.getCount());
        }
    }

    public void setContentLength(final int n) throws IllegalStateException {
        this.wrapped.setContentLength(n);
    }

    public boolean isCommitted() {
        return this.wrapped.isCommitted();
    }

    public void sendRedirect(final String s) throws IOException {
        this.wrapped.sendRedirect(s);
    }

    public void close() throws IllegalStateException {
        this.wrapped.close();
    }

    public void setStatus(final int n) {
        this.wrapped.setStatus(n);
        this.committed = (constants[0] != 0);
    }

    public void addDateHeader(final String s, final long n) {
        this.wrapped.addDateHeader(s, n);
    }

    public String encodeRedirectUrl(final String s) {
        return this.encodeRedirect(s);
    }

    public BaseOutputStream getOutputStream() throws IOException {
        return this.outputStream;
    }

    public void sendError(final int n, final String s) throws IOException {
        this.wrapped.sendError(n, s);
    }

    public void setStatusCode(final int statusCode) {
        this.wrapped.setStatusCode(statusCode);
    }

    public void setCharacterEncoding(final String characterEncoding) {
        this.wrapped.setCharacterEncoding(characterEncoding);
    }

    public void setIntHeader(final String s, final int n) {
        this.wrapped.setIntHeader(s, n);
    }

    public void setHeader(final String s, final String s2) {
        this.wrapped.setHeader(s, s2);
    }

    public String getHeader(final String s) {
        return this.wrapped.getHeader(s);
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

    public ResponseWrapper(final ResponseApi wrapped) {
        this.wrapped = wrapped;
        this.outputStream = new CountingStream();
    }

    public PrintWriter getWriter() throws UnsupportedEncodingException {
        if (this.writer == null) {
            this.writer = new PrintWriter(new OutputStreamWriter(this.outputStream, this.getContentEncoding()));
        }
        return this.writer;
    }

    public boolean containsHeader(final String s) {
        return this.wrapped.containsHeader(s);
    }

    public void addHeader(final String s, final String s2) {
        this.wrapped.addHeader(s, s2);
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
