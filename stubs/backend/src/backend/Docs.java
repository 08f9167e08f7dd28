// Stands in for the onboarding server's document handling: file type checks, PDF password checks, thumbnails and generated PDF forms.
package backend;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Docs {
    private static final byte[] PAD = Api.hex("28BF4E5E4E758A4164004E56FFFA01082E2E00B6D0683E802F0CA9FE6453697A");

    private Docs() {
    }

    /** Content type from the file's first bytes: JPEG, PNG, PDF or MP4/3GP video; "" otherwise. */
    static String sniff(byte[] b) {
        String head = new String(b, 0, Math.min(12, b.length), StandardCharsets.ISO_8859_1);
        if (b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "image/jpeg";
        if (head.startsWith("\u0089PNG")) return "image/png";
        if (head.startsWith("%PDF")) return "application/pdf";
        if (head.length() >= 8 && head.startsWith("ftyp", 4)) return "video/mp4";
        return "";
    }

    static byte[] thumbnail(byte[] img) {
        try {
            BufferedImage src = ImageIO.read(new java.io.ByteArrayInputStream(img));
            if (src == null) return img;
            double k = Math.min(1.0, 200.0 / Math.max(src.getWidth(), src.getHeight()));
            int w = Math.max(1, (int) (src.getWidth() * k)), h = Math.max(1, (int) (src.getHeight() * k));
            BufferedImage t = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = t.createGraphics();
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(t, "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException | RuntimeException e) {
            return img;
        }
    }

    // ---------------------------------------------------------------- PDF password (standard security handler, user password)

    /** True when the PDF is not encrypted, or the password opens it (revisions 2-4 with RC4, 5-6 with AES-256). */
    static boolean pdfOpens(byte[] pdf, String password) {
        String s = new String(pdf, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("/Encrypt\\s*(\\d+)\\s+(\\d+)\\s+R").matcher(s);
        int at;
        if (m.find()) {
            Matcher o = Pattern.compile("(?<![0-9])" + m.group(1) + "\\s+" + m.group(2) + "\\s+obj").matcher(s);
            if (!o.find()) return false;
            at = o.end();
        } else {
            at = s.indexOf("/Encrypt");
            if (at < 0) return true;
        }
        String dict = s.substring(at, Math.min(s.length(), s.indexOf("endobj", at) < 0 ? s.length() : s.indexOf("endobj", at)));
        int r = num(dict, "/R"), len = 0;
        for (Matcher l = Pattern.compile("/Length\\s+(\\d+)").matcher(dict); l.find(); ) len = Math.max(len, Integer.parseInt(l.group(1)));
        byte[] u = str(dict, "/U"), ow = str(dict, "/O");
        if (u == null || ow == null) return false;
        try {
            if (r >= 5) {
                byte[] pw = password.getBytes(StandardCharsets.UTF_8);
                pw = Arrays.copyOf(pw, Math.min(pw.length, 127));
                byte[] h = r == 5 ? sha("SHA-256", pw, Arrays.copyOfRange(u, 32, 40)) : hash6(pw, Arrays.copyOfRange(u, 32, 40));
                return Arrays.equals(Arrays.copyOf(h, 32), Arrays.copyOf(u, 32));
            }
            int idAt = s.lastIndexOf("/ID");
            byte[] id = idAt < 0 ? new byte[0] : str(s.substring(idAt + 3).replaceFirst("^\\s*\\[", ""), "");
            byte[] pw = Arrays.copyOf(password.getBytes(StandardCharsets.ISO_8859_1), 32);
            byte[] given = password.getBytes(StandardCharsets.ISO_8859_1);
            System.arraycopy(PAD, 0, pw, Math.min(given.length, 32), 32 - Math.min(given.length, 32));
            int p = num(dict, "/P");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(pw);
            md.update(ow, 0, 32);
            md.update(new byte[]{(byte) p, (byte) (p >> 8), (byte) (p >> 16), (byte) (p >> 24)});
            md.update(id == null ? new byte[0] : id);
            if (r >= 4 && dict.matches("(?s).*/EncryptMetadata\\s+false.*")) md.update(new byte[]{-1, -1, -1, -1});
            int n = r == 2 || len == 0 ? 5 : len >= 40 ? len / 8 : len;
            byte[] key = Arrays.copyOf(md.digest(), n);
            if (r == 2) return Arrays.equals(rc4(key, PAD), Arrays.copyOf(u, 32));
            for (int i = 0; i < 50; i++) key = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key), n);
            md.reset();
            md.update(PAD);
            md.update(id == null ? new byte[0] : id);
            byte[] x = rc4(key, md.digest());
            for (int i = 1; i <= 19; i++) {
                byte[] k = key.clone();
                for (int j = 0; j < k.length; j++) k[j] ^= (byte) i;
                x = rc4(k, x);
            }
            return Arrays.equals(x, Arrays.copyOf(u, 16));
        } catch (Exception e) {
            return false;
        }
    }

    private static int num(String dict, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(-?\\d+)").matcher(dict);
        return m.find() ? (int) Long.parseLong(m.group(1)) : 0;
    }

    /** The string value after key: a literal (with escapes) or a hex string. */
    private static byte[] str(String dict, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s*([(<])").matcher(dict);
        if (!m.find()) return null;
        int i = m.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (m.group(1).equals("<")) {
            String h = dict.substring(i, dict.indexOf('>', i)).replaceAll("\\s", "");
            if (h.length() % 2 == 1) h += "0";
            return Api.hex(h);
        }
        for (int depth = 1; i < dict.length(); i++) {
            char c = dict.charAt(i);
            if (c == '\\') {
                char e = dict.charAt(++i);
                if (e >= '0' && e <= '7') {
                    int v = 0, k = 0;
                    for (; k < 3 && i < dict.length() && dict.charAt(i) >= '0' && dict.charAt(i) <= '7'; i++, k++) v = v * 8 + (dict.charAt(i) - '0');
                    i--;
                    out.write(v);
                } else if (e == '\r' || e == '\n') {
                    if (e == '\r' && dict.charAt(i + 1) == '\n') i++;
                } else out.write("nrtbf".indexOf(e) >= 0 ? "\n\r\t\b\f".charAt("nrtbf".indexOf(e)) : e);
            } else {
                if (c == '(') depth++;
                if (c == ')' && --depth == 0) break;
                out.write(c);
            }
        }
        return out.toByteArray();
    }

    private static byte[] rc4(byte[] key, byte[] data) {
        int[] st = new int[256];
        for (int i = 0; i < 256; i++) st[i] = i;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + st[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = st[i];
            st[i] = st[j];
            st[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + st[i]) & 0xFF;
            int t = st[i];
            st[i] = st[j];
            st[j] = t;
            out[n] = (byte) (data[n] ^ st[(st[i] + st[j]) & 0xFF]);
        }
        return out;
    }

    private static byte[] sha(String alg, byte[]... parts) throws Exception {
        MessageDigest md = MessageDigest.getInstance(alg);
        for (byte[] p : parts) md.update(p);
        return md.digest();
    }

    /** ISO 32000-2 algorithm 2.B (revision 6), user password: no owner key data. */
    private static byte[] hash6(byte[] pw, byte[] salt) throws Exception {
        byte[] k = sha("SHA-256", pw, salt);
        for (int round = 0; ; round++) {
            byte[] k1 = new byte[64 * (pw.length + k.length)];
            for (int i = 0; i < 64; i++) {
                System.arraycopy(pw, 0, k1, i * (pw.length + k.length), pw.length);
                System.arraycopy(k, 0, k1, i * (pw.length + k.length) + pw.length, k.length);
            }
            Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"), new IvParameterSpec(k, 16, 16));
            byte[] e = c.doFinal(k1);
            int mod = 0;
            for (int i = 0; i < 16; i++) mod += e[i] & 0xFF;
            k = sha(new String[]{"SHA-256", "SHA-384", "SHA-512"}[mod % 3], e);
            if (round >= 63 && (e[e.length - 1] & 0xFF) <= round + 1 - 32) return Arrays.copyOf(k, 32);
        }
    }

    // ---------------------------------------------------------------- generated forms

    /** A plain text PDF (Helvetica, A4), 60 lines a page. */
    static byte[] pdf(String title, List<String> lines) {
        List<String> all = new ArrayList<>(lines);
        List<String> objs = new ArrayList<>();
        int pages = Math.max(1, (all.size() + 59) / 60);
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder c = new StringBuilder("BT /F1 14 Tf 40 800 Td (" + esc(title) + ") Tj /F1 9 Tf 0 -22 Td 12 TL\n");
            for (String l : all.subList(p * 60, Math.min(all.size(), p * 60 + 60))) c.append('(').append(esc(l)).append(") Tj T*\n");
            c.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            at.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
