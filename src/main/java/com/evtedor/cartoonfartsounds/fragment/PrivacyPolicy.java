/*
 * Shows a privacy policy page inside the app. onCreateView inflates the privacy_policy layout,
 * requires its webView child and keeps both in a PrivacyPolicyBinding. onViewCreated later reads
 * that binding back, loads the policy URL into the WebView and attaches a default WebViewClient.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.viewbinding.PrivacyPolicyBinding;

import com.evtedor.cartoonfartsounds.R;

import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicy extends Fragment {

    public PrivacyPolicyBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is assigned only in onCreateView, which the fragment lifecycle runs before this
        // method, so the null branch is reached only if that order is broken.
        PrivacyPolicyBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = (WebView) binding.child;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        webView.loadUrl("https://apps.example/privacy-policy.html");

        WebViewClient myWebClient = new WebViewClient();
        // Once any WebViewClient is set, links tapped in the page load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(myWebClient);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.privacy_policy, container, false);
        WebView webView = (WebView) ViewLookup.findChildViewById(inflate, R.id.webView);
        // The layout must contain a view with id webView; if it does not, the exception names the
        // missing resource.
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.webView)));
        }
        binding = new PrivacyPolicyBinding((ConstraintLayout) inflate, webView, 20);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
