// Stand-in for the NSDL eSign SDK's NsdlEsignActivity (a vendor library no registry serves): it signs locally instead of calling NSDL.
package com.ixrotia.egov.esignaar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the eSign request XML in the "msg" extra and answers RESULT_OK with a "signedResponse" extra in the eSign
 * response form: {@code <EsignResp status="1" txn=".." ts=".."><Signatures><DocSignature id="1">..}, the signature
 * standing in for NSDL's being the SHA-256 digest of the request's input hash. Without a "msg" extra it answers
 * RESULT_CANCELED.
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
        Matcher txn = Pattern.compile("txn=\"([^\"]*)\"").matcher(xml);
        Matcher hash = Pattern.compile("<InputHash[^>]*>([^<]*)<").matcher(xml);
        String digest;
        try {
            digest = Base64.encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest((hash.find() ? hash.group(1) : xml).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return "<EsignResp status=\"1\" txn=\"" + (txn.find() ? txn.group(1) : "") + "\" ts=\""
                + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())
                + "\" resCode=\"" + Long.toHexString(System.nanoTime()) + "\" errCode=\"NA\" errMsg=\"NA\">"
                + "<Signatures><DocSignature id=\"1\" sigHashAlgorithm=\"SHA256\">" + digest
                + "</DocSignature></Signatures></EsignResp>";
    }
}
