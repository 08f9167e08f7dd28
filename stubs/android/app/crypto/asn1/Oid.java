// Stand-in for app.crypto.asn1.Oid (from a crypto library no registry serves): only the members this app calls.
package app.crypto.asn1;

/** An ASN.1 object identifier, held as its numeric arcs. */
public class Oid {

    private final long[] arcs;

    /** Parses the dotted form, e.g. "1.3.36.3.2.1". */
    public Oid(String oid) {
        String[] parts = oid.split("\\.");
        arcs = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            arcs[i] = Long.parseLong(parts[i]);
        }
    }

    /** The dotted form. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arcs.length; i++) {
            if (i > 0) sb.append('.');
            sb.append(arcs[i]);
        }
        return sb.toString();
    }
}
