// Stand-in for a Google datatransport internal (datatransport is not on the class path): the name of
// an event payload's encoding.
package transport;

public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
