/*
 * Plain JVM tests, without Android, for three metadata helpers in this package: resolving names
 * from a string table and a qualified-name table, comparing and printing binary versions, and
 * marking types nullable in a type table.
 */
package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.messages.QualifiedNameTable;
import app.messages.QualifiedNameTable.QualifiedName;
import app.messages.StringTable;
import app.messages.Type;
import app.messages.TypeTableProto;

/** Name resolution, version checks and nullable type tables. */
public class MetadataTest {

    /**
     * The constructor is exposed to the tests through this subclass. The inequality check below
     * expects two subclasses holding the same numbers to be unequal.
     */
    static final class Version extends BinaryVersion {
        Version(int... numbers) {
            super(numbers);
        }
    }

    @Test
    public void resolvesQualifiedAndLocalNames() {
        StringTable strings = new StringTable(Arrays.asList("kotlin", "collections", "Map", "Entry", "run"));
        // Each entry is (parent entry index, string index, kind), with -1 for no parent. Entry 3
        // is "Entry" whose parent is entry 2, "Map", under the packages "collections" and
        // "kotlin".
        QualifiedNameTable names = new QualifiedNameTable(Arrays.asList(
                new QualifiedName(-1, 0, QualifiedName.Kind.PACKAGE),
                new QualifiedName(0, 1, QualifiedName.Kind.PACKAGE),
                new QualifiedName(1, 2, QualifiedName.Kind.CLASS),
                new QualifiedName(2, 3, QualifiedName.Kind.CLASS),
                new QualifiedName(3, 4, QualifiedName.Kind.LOCAL)));
        NameResolverImpl resolver = new NameResolverImpl(strings, names);
        // Package parts are joined with '/', and the class nested in Map with '.'.
        assertEquals("kotlin/collections/Map.Entry", resolver.getQualifiedClassName(3));
        assertFalse(resolver.isLocalClassName(3));
        assertTrue(resolver.isLocalClassName(4));
        // A LOCAL entry counts as local and is appended to its parent's name with '.'.
        assertEquals("kotlin/collections/Map.Entry.run", resolver.getQualifiedClassName(4));
    }

    @Test
    public void versionChecksAndPrinting() {
        Version version = new Version(1, 4, 0);
        assertTrue(version.isAtLeast(1, 3, 9));
        // The third numbers are compared once the first two are equal, so 1.4.0 is below 1.4.1.
        assertFalse(version.isAtLeast(1, 4, 1));
        assertEquals("1.4.0", version.toString());
        // The expected strings show printing stop at the first negative number, and an empty
        // version print as "unknown".
        assertEquals("1", new Version(1, -1, 3).toString());
        assertEquals("unknown", new Version().toString());
        assertNotEquals(new BinaryVersion(1, 4, 0) { }, version);
    }

    @Test
    public void typesFromTheFirstNullableIndexOnAreNullable() {
        // All three types start non-nullable with flags 0 or 1; only index 1 of the table built
        // from (1, types, 1) is checked.
        List<Type> types = Arrays.asList(new Type(0, false), new Type(1, false), new Type(0, false));
        List<Type> resolved = new TypeTable(new TypeTableProto(1, types, 1)).getTypes();
        assertFalse(resolved.get(0).nullable);
        assertTrue(resolved.get(1).nullable);
        assertEquals(3, resolved.get(1).flags);
        // Built with 0 as the first argument, the table returns a list equal to the input.
        assertEquals(types, new TypeTable(new TypeTableProto(0, types, 1)).getTypes());
    }
}
