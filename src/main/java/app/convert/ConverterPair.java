/*
 * Pairs a source class and a target class with the Transformer that converts between them.
 */
package app.convert;

public final class ConverterPair {
    public final Class from;
    public final Class to;
    public final Transformer converter;

    public ConverterPair(Class from, Class to, Transformer converter) {
        this.from = from;
        this.to = to;
        this.converter = converter;
    }
}
