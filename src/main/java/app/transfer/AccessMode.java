/*
 * Four access modes: read, write, and two orderings of read and request.
 */
package app.transfer;

public enum AccessMode {
    READ,       //只读
    WRITE,      //只写
    READ_THEN_REQUEST,
    REQUEST_THEN_READ,
}
