// Stand-in for Kawa's gnu.mapping.Values: only the empty result a void procedure returns.
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();
}
