/*
 * Exercises CompatDelegate, whose behaviour depends on the constructor used: what getTarget
 * returns, and which methods act on what, change with the argument each constructor takes. Each
 * test builds one delegate per target, such as an ad session, an overlay tracker, a payload, a
 * buffer, a view group, a material behaviour, a sheet dialog or a toolbar. It then checks the
 * effect on that target through public fields, Robolectric shadows, or reflection through field
 * for the private state of library classes. A themed context wraps the application so the material
 * widgets can be created.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adflags.FlagStore;
import adload.LoadSession;
import adrequest.RequestSpec;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuProvider;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModel;
import apiclient.RequestPayload;
import com.evtedor.cartoonfartsounds.R;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.je;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import fonts.FontEntry;
import inject.ValueProvider;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import modelinit.ModelInitializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import overlay.OverlayTracker;
import remote.RemoteClient;
import remote.RemoteServiceProxy;
import sheet.InsetsCallback;
import sheet.SheetDialog;
import tasks.TaskSource;
import viewcompat.WindowControllerApi30;

@RunWith(RobolectricTestRunner.class)
public class CompatDelegateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.Theme_App);

    /**
     * Looks up the field on the declaring type, so private state can be read from an instance of a
     * subclass by naming the class that declares it.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void adsKindsLoadBannersReportTimingsAndTrackOverlayEvents() throws Exception {
        List<Object> ads = new ArrayList<>();
        // With default flags the banner is handed to the callback before loadBanner returns, as a
        // View.
        CompatDelegate.loadBanner(app, new RequestSpec(), ads::add);
        assertTrue(ads.get(0) instanceof View);
        // With the two flags set, delivery can come later, so the test waits up to 5 s on a latch;
        // the finally clears the shared static flags for later tests.
        CountDownLatch loaded = new CountDownLatch(1);
        if_.j.value = true;
        FlagStore.instance.reader.values.put(je.O8, true);
        try {
            CompatDelegate.loadBanner(app, new RequestSpec(), ad -> loaded.countDown());
            assertTrue(loaded.await(5, TimeUnit.SECONDS));
        } finally {
            if_.j.value = false;
            FlagStore.instance.reader.values.clear();
        }

        LoadSession session = new LoadSession();
        CompatDelegate timings = new CompatDelegate(0, session);
        // Start times 1000 ms and 500 ms in the past must leave durations of at least those
        // amounts under keys 5 and 6.
        timings.k(5, System.currentTimeMillis() - 1000, "loaded");
        timings.f(6, System.currentTimeMillis() - 500);
        assertTrue(session.events.timings.get(5) >= 1000 && session.events.timings.get(6) >= 500);

        OverlayTracker tracker = new OverlayTracker();
        CompatDelegate overlay = new CompatDelegate(0, tracker);
        // The first event sets the session id and the failure event with an empty id keeps it;
        // with the tracker active, the third event clears both id and active flag.
        overlay.handleOverlayEvent(new fu0(8152, "session-1"));
        overlay.handleOverlayEvent(new fu0(8161, ""));
        assertEquals("session-1", tracker.sessionId);
        tracker.active = true;
        overlay.handleOverlayEvent(new fu0(8157, "session-2"));
        assertNull(tracker.sessionId);
        assertTrue(!tracker.active);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            logged.add(item.msg);
        }
        // Only the first two events write to the log.
        assertEquals(Arrays.asList("onLMDOverlayOpened", "onLMDOverlayFailedToOpen {error=8161}"), logged);
    }

    @Test
    public void sendParcelableSendsThePayloadOneWayAndCompletesTheTask() {
        List<Object> sent = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Records the code, the flags (1 is IBinder.FLAG_ONEWAY) and then the payload's
                // parcel content, after checking the interface token.
                data.enforceInterface("remote.Service");
                sent.addAll(Arrays.asList(code, flags, data.readInt(), data.readString()));
                return true;
            }
        };
        TaskSource source = new TaskSource();
        new CompatDelegate(0, new RequestPayload("hello"))
                .sendParcelable(new RemoteClient(new RemoteServiceProxy(binder, "remote.Service")), source);
        assertEquals(Arrays.asList(1, 1, 1, "hello"), sent);
        assertTrue(source.task.complete);
    }

    @Test
    public void platformKinds() {
        // The delegate built from 13 wraps a Handler; a message obtained from it must be marked
        // asynchronous and bound to the main looper.
        Message message = ((Handler) new CompatDelegate(13).getTarget()).obtainMessage();
        message.getTarget().sendMessage(message);
        assertTrue(message.isAsynchronous());
        assertSame(Looper.getMainLooper(), message.getTarget().getLooper());

        Dialog dialog = new Dialog(context);
        assertTrue(new CompatDelegate(dialog.getWindow(), new View(context)).getTarget() instanceof WindowControllerApi30);

        CompatDelegate buffer = new CompatDelegate(ByteBuffer.wrap(new byte[] {9, 9, 0, 0, 1, 2, -1, -1, -1, -1})
                .order(ByteOrder.LITTLE_ENDIAN));
        buffer.skipBytes(2);
        // After the skip, bytes 0,0,1,2 read as 1*256+2 = 258, most significant byte first despite
        // the buffer's little-endian order; four 0xFF bytes give 4294967295, not -1.
        assertEquals(258L, buffer.readUnsignedInt());
        assertEquals(4294967295L, buffer.readUnsignedInt());

        assertEquals("com.evtedor.cartoonfartsounds", new CompatDelegate(0, (ValueProvider) () -> app).get());

        // The entry's first argument comes back as the start value and its second as the end
        // value.
        CompatDelegate fonts = new CompatDelegate(0, null);
        assertEquals(700, fonts.getStartValue(new FontEntry(700, true)));
        assertTrue(fonts.getEndValue(new FontEntry(700, true)));

        FrameLayout group = new FrameLayout(context);
        ColorDrawable drawable = new ColorDrawable();
        group.getOverlay().add(drawable);
        assertNotNull(drawable.getCallback());
        // The overlay set the drawable's callback on add, and removal through the delegate must
        // clear it.
        new CompatDelegate(group).removeDrawable(drawable);
        assertNull(drawable.getCallback());

        CompatDelegate models = new CompatDelegate(0);
        // Registering adds a ModelInitializer for the class the first lambda supplies to the list
        // that getTarget returns.
        models.registerListener(() -> ViewModel.class, extras -> null);
        assertEquals(ViewModel.class, ((ModelInitializer) ((List<?>) models.getTarget()).get(0)).getClazz());
    }

    @Test
    public void materialKinds() throws Exception {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        SideSheetBehavior<View> sideSheet = new SideSheetBehavior<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, 100);
        params.rightMargin = 30;
        params.setBehavior(sideSheet);
        parent.addView(new View(context), params);
        parent.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 100);
        // The 300-wide parent minus the 200-wide sheet and its 30 right margin leaves 70.
        assertEquals(70, new CompatDelegate(sideSheet).getAvailableSpace());

        SwipeDismissBehavior<View> swipe = new SwipeDismissBehavior<>();
        // Construction alone configures the behaviour: alpha start and end swipe distances of 0.1
        // and 0.6, and swipe direction 0.
        new CompatDelegate(swipe);
        assertEquals(Arrays.asList(0.1f, 0.6f, 0), Arrays.asList(field(swipe, SwipeDismissBehavior.class, "alphaStartSwipeDistance"),
                field(swipe, SwipeDismissBehavior.class, "alphaEndSwipeDistance"), field(swipe, SwipeDismissBehavior.class, "swipeDirection")));

        SheetDialog sheetDialog = new SheetDialog(context);
        sheetDialog.setContentView(new View(context));
        CompatDelegate insets = new CompatDelegate(0, sheetDialog);
        // Insets applied twice must still add only one InsetsCallback to the bottom-sheet
        // behaviour, so repeats do not stack callbacks.
        insets.applyWindowInsets(sheetDialog.container, WindowInsetsCompat.CONSUMED);
        insets.applyWindowInsets(sheetDialog.container, WindowInsetsCompat.CONSUMED);
        int found = 0;
        for (Object callback : (List<?>) field(sheetDialog.getBehavior(), BottomSheetBehavior.class, "callbacks")) {
            found += callback instanceof InsetsCallback ? 1 : 0;
        }
        assertEquals(1, found);

        List<String> calls = new ArrayList<>();
        Toolbar toolbar = new Toolbar(context);
        toolbar.setMenuCallbacks(null, new MenuBuilder.Callback() {
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return calls.add("selected " + item.getItemId());
            }

            public void onMenuModeChange(MenuBuilder menu) {
                calls.add("changed");
            }
        });
        toolbar.addMenuProvider(new MenuProvider() {
            public void onCreateMenu(Menu menu, MenuInflater inflater) {
            }

            public boolean onMenuItemSelected(MenuItem item) {
                return false;
            }

            public void onPrepareMenu(Menu menu) {
                calls.add("prepared");
            }
        });
        MenuBuilder menu = (MenuBuilder) toolbar.getMenu();
        // Item selection goes to the toolbar's menu callback; a menu change runs the providers'
        // prepare before the callback's mode change, giving the asserted order.
        CompatDelegate menuCallback = new CompatDelegate(0, toolbar);
        assertTrue(menuCallback.onMenuItemSelected(menu, menu.add(0, 7, 0, "Rate")));
        menuCallback.onMenuChanged(menu);
        assertEquals(Arrays.asList("selected 7", "prepared", "changed"), calls);
    }
}
