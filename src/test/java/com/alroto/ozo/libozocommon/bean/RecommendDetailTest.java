/*
 * Parses RecommendDetail from API-shaped JSON with Gson and checks its equality: two entries with
 * the same uid are equal even when nickname and follow state differ.
 */
package com.alroto.ozo.libozocommon.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendDetailTest {

    private static RecommendDetail parse(String json) {
        return new Gson().fromJson(json, RecommendDetail.class);
    }

    @Test
    public void entriesFromTheApiAreTheSameUserWhenTheirUidMatches() {
        RecommendDetail loaded = parse("{\"uid\":\"42\",\"nickname\":\"Ann\",\"is_follow\":\"0\"}");
        RecommendDetail reloaded = parse("{\"uid\":\"42\",\"nickname\":\"Ann B\",\"is_follow\":\"1\"}");
        List<RecommendDetail> list = new ArrayList<>();
        list.add(loaded);

        // indexOf compares with equals, so the reloaded entry with uid 42 is found at position 0.
        assertEquals(0, list.indexOf(reloaded));
        assertNotEquals(loaded, parse("{\"uid\":\"43\",\"nickname\":\"Ann\"}"));
        // A String holding the same uid is not equal to the entry.
        assertNotEquals(loaded, "42");
    }
}
