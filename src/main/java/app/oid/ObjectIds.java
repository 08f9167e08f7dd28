/*
 * Declares object identifiers as interface constants, so each field is implicitly public, static
 * and final and is set once, in textual order, when the interface is initialized. Three roots are
 * literals; the rest form a chain where each identifier is built from the string form of the
 * previous one plus a suffix. Helper methods run during that initialization, and only their return
 * values are kept.
 */
package app.oid;

import app.crypto.asn1.Oid;

/**
 * This interface defines OID that identify object types.
 */
public interface ObjectIds {

    /**
     * As literals, these three do not depend on any other field.
     */
    Oid hashAlgorithmOid = new Oid("1.3.36.3.2.1");
    Oid cryptoAlgorithmOid = new Oid("1.3.36.3.2.2");
    Oid signatureAlgorithmOid = new Oid("1.3.36.3.2.3");

    public static final Oid signatureRootOid = createSignatureRootOid();

    // Builds the sibling identifiers without keeping them; only the last one is returned.
    private static Oid createSignatureRootOid() {
        new Oid("1.3.36.3.3.1.2");
        new Oid("1.3.36.3.3.1.3");
        new Oid("1.3.36.3.3.1.4");

        Oid oid = new Oid("1.3.36.3.3.2");
        return oid;
    }

    /**
     * Must stay below signatureRootOid, because its helper reads that field; declared earlier, the
     * field would still be null when the helper runs.
     */
    public static final Oid signatureHashRootOid = createSignatureHashRootOid();

    // Builds the children of signatureRootOid without keeping them; only the last one is returned.
    private static Oid createSignatureHashRootOid() {

        Oid ripeMD160EmsaPkcs1V15Oid = new Oid(signatureRootOid + ".1");
        Oid ripeMD160EmsaPssOid = new Oid(signatureRootOid + ".2");

        Oid sha1EmsaPssOid = new Oid("1.3.36.3.3.2.8");

        return sha1EmsaPssOid;
    }

    /**
     * Depends on the helper above having returned, so declaration order matters here too.
     */
    public static final Oid hashSignatureRootOid =
        new Oid(signatureHashRootOid + ".1");

    public static final Oid extensionRootOid =
        new Oid(hashSignatureRootOid + ".1");

    /**
     * Storing the helper's result forces it to run during initialization; the value is true
     * whenever initialization completes.
     */
    public static final boolean extensionOidsCreated = createExtensionOids();

    // Builds the children .1 to .14 of extensionRootOid without keeping them.
    private static boolean createExtensionOids() {
        Oid deedCertisIDOid = new Oid(extensionRootOid + ".1");
        Oid deedSeriesOid = new Oid(extensionRootOid + ".2");
        Oid sourceDocOid = new Oid(extensionRootOid + ".3");
        Oid sourceX509IdsOid = new Oid(extensionRootOid + ".4");
        Oid crlIdsOid = new Oid(extensionRootOid + ".5");
        Oid treeBuilderOid = new Oid(extensionRootOid + ".6");
        Oid treeBuilderBase64Oid = new Oid(extensionRootOid + ".7");
        Oid signatureCertificationAuthority = new Oid(extensionRootOid+".8");
        Oid administration = new Oid(extensionRootOid + ".9");
        Oid deedMetaData = new Oid(extensionRootOid + ".10");
        Oid revRefs = new Oid(extensionRootOid + ".11");

        Oid signatureAttributes = new Oid(extensionRootOid + ".12");
        Oid x509certiticate = new Oid(extensionRootOid + ".13");
        Oid declTrustworthiness = new Oid(extensionRootOid + ".14");

        return true;
    }
}
