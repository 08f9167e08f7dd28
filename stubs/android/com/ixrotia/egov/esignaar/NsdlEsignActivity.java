// Stand-in for the NSDL eSign SDK's NsdlEsignActivity (a vendor library no registry serves): it signs locally instead of calling NSDL.
package com.ixrotia.egov.esignaar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Takes the eSign request XML in the "msg" extra and answers RESULT_OK with a "signedResponse"
 * extra: the same XML with a Signature element, carrying the SHA-256 digest of the request,
 * added as the last child of its root element. Without a "msg" extra it answers RESULT_CANCELED.
 */
public class NsdlEsignActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String xml = getIntent().getStringExtra("msg");
        if (xml == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("signedResponse", sign(xml)));
        }
        finish();
    }

    private static String sign(String xml) {
        String digest;
        try {
            digest = Base64.encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest(xml.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String signature = "<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\">"
                + "<DigestMethod Algorithm=\"http://www.w3.org/2001/04/xmlenc#sha256\"/>"
                + "<DigestValue>" + digest + "</DigestValue></Signature>";
        int rootEnd = xml.lastIndexOf("</");
        return rootEnd < 0 ? xml + signature : xml.substring(0, rootEnd) + signature + xml.substring(rootEnd);
    }
}
