/*
 * Bundles many unrelated roles into one class: each constructor picks an integer kind and a
 * matching target object, and every instance method casts target to the type its role needs. A
 * method called on an instance built for a different role fails with ClassCastException, so the
 * constructor used fixes which methods are usable. Roles include a side-sheet width helper, a
 * big-endian ByteBuffer reader, load-event timing, a one-way binder call, toolbar menu callbacks,
 * overlay event logging and bottom-sheet inset handling. The companion object holds stateless
 * helpers: a flag-gated banner load, an async main-thread Handler, and a window controller chosen
 * by platform level.
 */
package compat

import adflags.FlagStore
import adload.LoadCallback
import adload.LoadSession
import adrequest.FormatKind
import adrequest.RequestSpec
import android.content.ClipDescription
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.view.ViewOverlay
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.N
import androidx.appcompat.widget.V
import apiclient.ApiClient
import apiclient.RequestPayload
import binder.ParcelCodec
import com.google.android.gms.internal.ads.dt0
import com.google.android.gms.internal.ads.fu0
import com.google.android.gms.internal.ads.if_
import com.google.android.gms.internal.ads.je
import com.google.android.gms.internal.ads.qr
import com.google.android.gms.internal.ads.wn
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.l
import com.google.android.material.sidesheet.m
import com.google.android.material.sidesheet.n
import factory.InstanceFactory
import fonts.FontEntry
import inject.ValueProvider
import inputcontent.ContentInfoApi25
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlin.math.min
import menu.DeferredTask
import menu.MenuCallback
import menu.MenuModel
import modelinit.ModelInitializer
import oscompat.HandlerFactory
import overlay.OverlayTracker
import reflect.ClassContainer
import remote.RemoteClient
import remote.RemoteServiceProxy
import remotecall.ServiceCall
import sheet.InsetsCallback
import sheet.SheetDialog
import tasks.TaskSource
import typeface.StyleReader
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.WindowControllerApi23
import viewcompat.WindowControllerApi26
import viewcompat.WindowControllerApi30
import viewcompat.WindowControllerBase

/**
 * kind tags the role chosen by the constructor; target holds that role's object, or null for roles
 * that need none.
 */
class CompatDelegate(
    val kind: Int,
    var target: Any?
) : StyleReader, InstanceFactory, MenuCallback, dt0, ServiceCall, InsetsListener {

    /**
     * On API 25 and later the content info is wrapped in ContentInfoApi25; earlier levels get a
     * MergedHolder built from the same three values.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) :
        this(8, Build.VERSION.SDK_INT
            .takeIf { it >= 25 }
            ?.let { ContentInfoApi25(uri, description, linkUri) }
            ?: androidx.activity.result.MergedHolder(uri, description, linkUri, 8, 0))

    constructor(group: ViewGroup) :
        this(24, group.overlay)

    /**
     * The controller class depends on the running SDK level; see createWindowCompat.
     */
    constructor(window: Window, view: View) :
        this(7, createWindowCompat(window, view))

    /**
     * The source argument is not kept, so target is null for this role.
     */
    constructor(source: androidx.activity.StoreValueCast) :
        this(14, null)

    /**
     * Each clamp returns its input unchanged: 0.1 and 0.6 already lie inside 0..1, so the start
     * and end alpha distances are 0.1 and 0.6.
     */
    constructor(behavior: SwipeDismissBehavior<*>) :
        this(26, null) {
        behavior.setStartAlphaSwipeDistance(min(max(0f, 0.1f), 1f))
        behavior.setEndAlphaSwipeDistance(min(max(0f, 0.6f), 1f))
        behavior.setSwipeDirection(0)
    }

    constructor(sheet: SideSheetBehavior<*>) :
        this(25, sheet)

    /**
     * Big-endian order makes readUnsignedInt read the most significant byte first, and it changes
     * the caller's buffer too, since that same buffer is kept.
     */
    constructor(buffer: ByteBuffer) :
        this(10, buffer.apply { order(ByteOrder.BIG_ENDIAN) })

    /**
     * Kind 13 gets a main-thread Handler; any other kind gets an empty list, which
     * registerListener appends to.
     */
    constructor(kind: Int) :
        this(kind, if (kind == 13) createMainHandler() else ArrayList<Any>())

    companion object {
        /** Loads a banner ad, on the background executor when the flags allow it.  */
        @JvmStatic
        fun loadBanner(context: Context, request: RequestSpec, listener: LoadCallback) {
            val adSize = FormatKind.BANNER

            je.a(context)
            // Both boolean flags must read true for the load to go to qr.b as a DeferredTask;
            // otherwise wn is built and l is called with the listener before this method returns.
            if ((if_.j.l() as Boolean) && (FlagStore.instance.reader.a(je.O8) as Boolean)) {
                qr.b.execute(DeferredTask(context, adSize, request, listener, 8, 0))
            } else {
                wn(context, adSize, request.params, 0)
                    .l(listener)
            }
        }

        /**
         * Returns an async [Handler] on the main [Looper], falling back to the hidden
         * constructor with [Handler.Callback] on older APIs.
         */
        private fun createMainHandler(): Handler {
            val looper = Looper.getMainLooper()
            // From API 28 onward, async handlers are created through HandlerFactory without
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return HandlerFactory.createAsync(looper)
            }
            return try {
                // Older levels reach the hidden three-argument constructor by reflection; the true
                // argument asks for an async handler.
                val handlerConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                handlerConstructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // Here the constructor itself threw: unchecked causes are rethrown as they are,
                // and anything else is wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /** Picks the window controller matching the platform level. */
        private fun createWindowCompat(window: Window, view: View): Any {
            // Checks run from the highest level down, so the first match wins; for example SDK 28
            // fails the R test but passes O and gets WindowControllerApi26.
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowControllerApi30(window)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowControllerApi26(window, view)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> WindowControllerApi23(window, view)
                else -> WindowControllerBase(window, view)
            }
        }
    }

    /**
     * Subtracts both l and n from the sheet width and never goes below zero; for example width
     * 400, l 16 and n 24 give 360, while width 30 gives 0.
     */
    fun getAvailableSpace(): Int {
        val sheetWidth = getSheetWidth()
        val behavior = target as SideSheetBehavior<*>
        return max(0, sheetWidth - behavior.l - behavior.n)
    }

    /**
     * Throws NullPointerException when the provided Context has no package name.
     */
    override fun get(): Any {
        return ((target as ValueProvider).get() as Context)
            .packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun a(value: Int) {
    }

    override fun b(value: Int) {
    }

    /**
     * Only valid when target is the list created by the Int constructor, that is for any kind
     * other than 13.
     */
    fun registerListener(modelClass: ClassContainer, initializer: androidx.lifecycle.viewmodel.CreationExtras.() -> androidx.lifecycle.ViewModel) {
        (target as MutableList<Any>).apply {
            add(ModelInitializer(modelClass.getJClass(), initializer))
        }
    }

    fun getSheetWidth(): Int {
        return (target as SideSheetBehavior<*>).m
    }

    fun readUnsignedInt(): Long {
        // Reads four bytes and moves the position forward by 4; the mask keeps the value
        // non-negative, so bytes FF FF FF FF give 4294967295 instead of -1.
        return (target as ByteBuffer).int.toLong() and 0xFFFFFFFFL
    }

    fun skipBytes(bytesToSkip: Int) {
        (target as ByteBuffer).apply { position(position() + bytesToSkip) }
    }

    override fun k(eventId: Int, startMillis: Long, message: String?) {
        val tracker = (target as LoadSession).events
        // Elapsed time is now minus startMillis: a start of 1000 read at 1250 reports 250.
        val currentTimeMillis = System.currentTimeMillis()
        tracker.e(eventId, currentTimeMillis - startMillis, null, null, message)
    }

    override fun f(eventId: Int, startMillis: Long) {
        val tracker = (target as LoadSession).events
        val currentTimeMillis = System.currentTimeMillis()
        tracker.d(eventId, currentTimeMillis - startMillis)
    }

    override fun sendParcelable(descriptor: ApiClient, data: Any?) {
        val payload = target as RequestPayload?
        val thisDescriptor = (descriptor as RemoteClient).getServiceInterface() as RemoteServiceProxy
        (data as TaskSource).run {
            val parcel = Parcel.obtain()
            // Written in this order: interface token, then presence flag, then payload, which the
            // receiving side must read back in the same order.
            parcel.writeInterfaceToken(thisDescriptor.j)
            val tag = ParcelCodec.tag
            // Presence flag, followed by the payload when there is one.
            if (payload == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                payload.writeToParcel(parcel, 0)
            }
            try {
                // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) sends no reply, which is
                // why the reply parcel is null.
                thisDescriptor.i.transact(1, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
            // Only reached if transact did not throw, so a failed call leaves the task without a
            // result.
            task.setResult(null)
        }
    }

    override fun getStartValue(tab: Any?): Int {
        return (tab as FontEntry).weight
    }

    override fun getEndValue(tab: Any?): Boolean {
        return (tab as FontEntry).italic
    }

    override fun onMenuItemSelected(
        menu: MenuModel?,
        item: MenuItem?
    ): Boolean {
        val toolbar = (target as Toolbar)
        // Returns false when V is null; menu and item must be non-null or !! throws.
        return toolbar.V?.onMenuItemSelected(menu!!, item!!) ?: false
    }

    override fun onMenuChanged(menu: MenuModel?) {
        val presenter = (target as Toolbar)
        // Providers are notified only when the overflow menu is not showing.
        if (!presenter.isOverflowMenuShowing) {
            (target as Toolbar).N.onPrepareMenu(menu!!)
        }
        // Mode-change callbacks go to V whether or not the overflow menu is showing.
        val callback = (target as Toolbar).V
        if (callback != null) {
            callback.onMenuModeChange(menu!!)
        }
    }

    fun handleOverlayEvent(adapter: fu0) {
        val collectingContext = target as OverlayTracker
        val name = adapter.b

        // A non-empty name becomes the session id only while the FlagStore flag reads false.
        if (!TextUtils.isEmpty(name) && !(FlagStore.instance.reader.a(je.V8) as Boolean)) {
            collectingContext.sessionId = name
        }

        when (val eventType = adapter.a) {
            8152 -> collectingContext.logEvent("onLMDOverlayOpened")
            8155 -> collectingContext.logEvent("onLMDOverlayClose")
            // This code clears session, pending data and active state without logging anything.
            8157 -> {
                collectingContext.sessionId = null
                collectingContext.pendingData = null
                collectingContext.active = false
            }
            8153 -> collectingContext.logEvent("onLMDOverlayClicked")
            // The three failure codes are logged under one event name, with the code as text, for
            // example error=8161; codes not listed here are ignored.
            8160, 8161, 8162 -> collectingContext.logEventWithParams("onLMDOverlayFailedToOpen", hashMapOf<String, String>("error" to eventType.toString()))
        }
    }

    fun removeDrawable(item: Drawable?) {
        // ViewGroupOverlay extends ViewOverlay, so the else branch can also remove from a group's
        // overlay.
        when (kind) {
            12 -> (target as ViewGroupOverlay).remove(item)
            else -> (target as ViewOverlay).remove(item)
        }
    }

    override fun applyWindowInsets(
        v: View?,
        insets: InsetsSnapshot?
    ): InsetsSnapshot? {
        val dialog = target as SheetDialog
        val previous = dialog.insetsCallback
        // The old callback is detached before being replaced, so the behavior never keeps one
        // built from stale insets.
        if (previous != null) {
            dialog.behavior.removeBottomSheetCallback(previous)
        }
        dialog.insetsCallback = InsetsCallback(dialog.container, insets)
        // Insets are applied to the window before the callback is registered; the insets passed in
        // are returned unchanged.
        dialog.insetsCallback.applyToWindow(dialog.window)
        val callbacks = dialog.behavior
        val callback = dialog.insetsCallback
        // The contains check in addBottomSheetCallback stops a second copy of the same callback
        // from being added.
        callbacks.addBottomSheetCallback(callback)
        return insets
    }
}
