package u3;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcel.ParcelCreator;

/**
 * A request for an account: its version, the account, a value and the signed-in account.
 */
public final class AccountRequest {
    /**
     * Read through ParcelCreator kind 12. Each type in this package passes its own distinct kind.
     */
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(12);
    public final int version;
    public final Account account;
    public final int value;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int value, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.value = value;
        this.signInAccount = signInAccount;
    }
}
