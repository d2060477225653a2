package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.messages.n_2;
import app.messages.o_2;
import app.messages.p_2;
import app.messages.s;

/** Name resolution, version checks and nullable type tables. */
public class MetadataTest {

    static final class Version extends BinaryVersion {
        Version(int... numbers) {
            super(numbers);
        }
    }

    @Test
    public void resolvesQualifiedAndLocalNames() {
        o_2 strings = new o_2(Arrays.asList("kotlin", "collections", "Map", "Entry", "run"));
        n_2 names = new n_2(Arrays.asList(
                new n_2.c_2(-1, 0, n_2.c_2.Kind.PACKAGE),
                new n_2.c_2(0, 1, n_2.c_2.Kind.PACKAGE),
                new n_2.c_2(1, 2, n_2.c_2.Kind.CLASS),
                new n_2.c_2(2, 3, n_2.c_2.Kind.CLASS),
                new n_2.c_2(3, 4, n_2.c_2.Kind.LOCAL)));
        NameResolverImpl resolver = new NameResolverImpl(strings, names);
        assertEquals("kotlin/collections/Map.Entry", resolver.getQualifiedClassName(3));
        assertFalse(resolver.isLocalClassName(3));
        assertTrue(resolver.isLocalClassName(4));
        assertEquals("kotlin/collections/Map.Entry.run", resolver.getQualifiedClassName(4));
    }

    @Test
    public void versionChecksAndPrinting() {
        Version version = new Version(1, 4, 0);
        assertTrue(version.isAtLeast(1, 3, 9));
        assertFalse(version.isAtLeast(1, 4, 1));
        assertEquals("1.4.0", version.toString());
        assertEquals("1", new Version(1, -1, 3).toString());
        assertEquals("unknown", new Version().toString());
        assertNotEquals(new BinaryVersion(1, 4, 0) { }, version);
    }

    @Test
    public void typesFromTheFirstNullableIndexOnAreNullable() {
        List<p_2> types = Arrays.asList(new p_2(0, false), new p_2(1, false), new p_2(0, false));
        List<p_2> resolved = new TypeTable(new s(1, types, 1)).getTypes();
        assertFalse(resolved.get(0).g);
        assertTrue(resolved.get(1).g);
        assertEquals(3, resolved.get(1).d);
        assertEquals(types, new TypeTable(new s(0, types, 1)).getTypes());
    }
}
