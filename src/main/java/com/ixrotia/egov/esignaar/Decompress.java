/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixrotia.egov.esignaar;

public class Decompress {
}
