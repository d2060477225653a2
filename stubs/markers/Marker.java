// Stand-in for kotlinx-coroutines' internal Symbol (not public API): a named marker object compared
// by identity.
package markers;

public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
