// Stand-in for kotlin-reflect's ClassId (an obfuscated copy): names one class.
package names;

public interface ClassIdentifier {
}
