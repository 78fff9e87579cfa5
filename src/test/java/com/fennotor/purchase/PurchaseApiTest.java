/*
 * Exercises PurchaseApi's static helpers in a started activity: resource lookup by type and name,
 * the callback registration and sending, and toMore when no activity can answer.
 */
package com.fennotor.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.fennotor.purchase.PurchaseApi.Gucci_BackItem;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import puzzle.classic.entertainment.R;

@RunWith(RobolectricTestRunner.class)
public class PurchaseApiTest {
    @Test
    public void helpersFindResourcesPassCallBacksAndSurviveAMissingStore() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        // getIdByName returns the generated R id for a resource type and name that exist.
        assertEquals(R.layout.exitview, PurchaseApi.getIdByName(activity, "layout", "exitview"));
        // An unknown name or an unknown type both give 0.
        assertEquals(0, PurchaseApi.getIdByName(activity, "layout", "no_such_layout"));
        assertEquals(0, PurchaseApi.getIdByName(activity, "no_such_type", "exitview"));

        // nothing registered yet: nothing happens
        PurchaseApi.sendImagiencnCallBack(Gucci_BackItem.BACK_ERROR, "buy", null);
        List<String> first = new ArrayList<>();
        List<Gucci_BackItem> last = new ArrayList<>();
        PurchaseApi.addImaginecnCallBack((item, category, error) -> first.add(category));
        PurchaseApi.addImaginecnCallBack((item, category, error) -> last.add(item));
        // After two registrations only the later callback is called: the first list stays empty,
        // and the second receives the item that was sent.
        PurchaseApi.sendImagiencnCallBack(Gucci_BackItem.BACK_GOOGLE_IPA_SUCCESS, "buy", null);
        assertEquals(0, first.size());
        assertSame(Gucci_BackItem.BACK_GOOGLE_IPA_SUCCESS, last.get(0));

        // With checkActivities on, toMore starts nothing and the call returns without an
        // exception.
        shadowOf(activity.getApplication()).checkActivities(true);
        PurchaseApi.toMore(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
