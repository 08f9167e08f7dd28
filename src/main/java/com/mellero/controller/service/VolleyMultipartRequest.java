/*
 * Builds a multipart/form-data body in memory for Volley. Each getParams entry becomes a text
 * part, and each getByteData entry becomes a file part; subclasses supply the file parts, since
 * getByteData returns null here. One boundary, made at construction, is used both in the
 * Content-Type header and between the parts, so the two always agree. Responses are not parsed:
 * the raw NetworkResponse goes to the listener with cache headers read from it.
 */
package com.mellero.controller.service;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * multipart/form-data request: getParams() are sent as text parts and getByteData() as file parts.
 * The raw response is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    /**
     * Fixed for the request's lifetime, so getBodyContentType and getBody use the same value. Part
     * bytes must not contain this text.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
                    // writeBytes keeps one byte per character, so keys and file names go out one
                    // byte per character.
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    dos.writeBytes(LINE_END);
                    dos.write(entry.getValue().getBytes(getParamsEncoding()));
                    dos.writeBytes(LINE_END);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                            + entry.getValue().fileName + "\"" + LINE_END);
                    dos.writeBytes(LINE_END);
                    dos.write(entry.getValue().content);
                    dos.writeBytes(LINE_END);
                }
            }
            // Closing delimiter: the boundary with "--" on both sides. It is written once, after
            // all parts.
            dos.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            // On an IOException the trace is printed and the method returns null instead of a
            // body.
            e.printStackTrace();
        }
        return null;
    }

    /** The file parts, by part name. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    /**
     * Nothing is decoded here. Any exception while reading cache headers becomes a ParseError for
     * the error listener.
     */
    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /** A file part: its file name and bytes. */
    public static class DataPart {
        /**
         * getBody reads fileName and content directly. The name goes into the filename attribute,
         * and content is written unchanged.
         */
        private final String fileName;
        private final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }
}
