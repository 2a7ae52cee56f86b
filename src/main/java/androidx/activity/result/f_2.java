package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.h0_2;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Maps: b goes from request code to key and c from key to request code. f holds each key's e_2, g
 * holds parsed results and h holds raw results for keys without a live callback.
 */
public abstract class f_2 {
    public ArrayList e = new ArrayList();
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final HashMap d = new HashMap();
    public final transient HashMap f = new HashMap();
    public final HashMap g = new HashMap();
    public final Bundle h = new Bundle();
    public Random a = new Random();

    /**
     * Returns false only when the request code was never issued through c, leaving the result to
     * the caller. Otherwise it returns true, whether the result was delivered or stored.
     */
    public final boolean a(int requestCode, int resultCode, Intent intent) {
        String str = (String) this.b.get(Integer.valueOf(requestCode));
        if (str == null) {
            return false;
        }
        e_2 launchEntry = (e_2) this.f.get(str);
        if (launchEntry == null || launchEntry.a == null || !this.e.contains(str)) {
            // No active callback for this key: keep the raw result until one registers.
            this.g.remove(str);
            this.h.putParcelable(str, new b_2(intent, resultCode));
            return true;
        }
        ResultContract contract = launchEntry.b;
        ((h0_2) launchEntry.a).c(contract.parseResult(intent, resultCode));
        this.e.remove(str);
        return true;
    }

    public abstract void b(int requestCode, ResultContract contract, Object input);

    public final d_2 c(final String str, final ResultContract contract, final h0_2 callback) {
        if (((Integer) this.c.get(str)) == null) {
            // Pick an unused request code of at least 0x10000.
            int nextInt = this.a.nextInt(2147418112) + 65536;
            while (this.b.containsKey(Integer.valueOf(nextInt))) {
                nextInt = this.a.nextInt(2147418112) + 65536;
            }
            this.b.put(Integer.valueOf(nextInt), str);
            this.c.put(str, Integer.valueOf(nextInt));
        }
        // A repeat call for a key keeps its request code but replaces the entry, so the latest
        // callback and contract win.
        this.f.put(str, new e_2(callback, contract));
        HashMap hashMap = this.g;
        if (hashMap.containsKey(str)) {
            Object obj = hashMap.get(str);
            hashMap.remove(str);
            // A stored parsed result goes out first. A raw result in h may then also be delivered
            // in the same call.
            callback.c(obj);
        }
        Bundle bundle = this.h;
        b_2 pendingResult = (b_2) bundle.getParcelable(str);
        if (pendingResult != null) {
            bundle.remove(str);
            callback.c(contract.parseResult(pendingResult.i, pendingResult.h));
        }
        return new d_2(this, str, contract);
    }
}
