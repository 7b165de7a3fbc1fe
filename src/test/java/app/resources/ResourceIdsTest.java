/*
 * Checks that the index constants of the ResourceIds styleable arrays, and one literal index, pick
 * out the expected ids.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceIdsTest {
    @Test
    public void documentedPositionsReadDocumentedIds() {
        assertEquals(2130969502, ResourceIds.styleableSet024[ResourceIds.styleableSet024Index23]);
        assertEquals(2130969490, ResourceIds.styleableSet083[ResourceIds.styleableSet083Index0]);
        assertEquals(2130969568, ResourceIds.styleableSet132[ResourceIds.styleableSet132Index71]);
        assertEquals(2130969490, ResourceIds.styleableSet024[21]);
    }
}
