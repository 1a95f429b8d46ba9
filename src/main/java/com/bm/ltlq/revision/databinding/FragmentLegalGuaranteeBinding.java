/*
 * Binds typed references to the views of the fragment_legal_guarantee layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by resource ID in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first ID it could not find. All fields
 * are final and set once by the private constructor, so a binding can only come from bind and
 * never holds a null view.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.widget.ArticleListView;
import com.custom.banner.Banner;
import com.lib.base.view.widget.NetworkView;

/**
 * 法律维权
 * 适配 fragment_legal_guarantee.xml
 */
public final class FragmentLegalGuaranteeBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot. It is the same object as
     * swipeRefreshLayout, because bind passes the root for both.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;
    
    @NonNull
    public final ArticleListView articleListView;
    
    @NonNull
    public final Banner banner;
    
    // 入口图标
    @NonNull
    public final android.widget.ImageView entryIV1;
    /**
     * Each of the five entry slots has its own image, container and text field, with no array or
     * loop. Adding a sixth slot means adding a field, a constructor parameter, an assignment, a
     * lookup in bind and an argument in the constructor call.
     */
    @NonNull
    public final android.widget.ImageView entryIV2;
    @NonNull
    public final android.widget.ImageView entryIV3;
    @NonNull
    public final android.widget.ImageView entryIV4;
    @NonNull
    public final android.widget.ImageView entryIV5;
    
    // 入口按钮容器
    @NonNull
    public final android.widget.LinearLayout entryLL1;
    @NonNull
    public final android.widget.LinearLayout entryLL2;
    @NonNull
    public final android.widget.LinearLayout entryLL3;
    @NonNull
    public final android.widget.LinearLayout entryLL4;
    @NonNull
    public final android.widget.LinearLayout entryLL5;
    
    // 入口文字
    @NonNull
    public final android.widget.TextView entryTV1;
    @NonNull
    public final android.widget.TextView entryTV2;
    @NonNull
    public final android.widget.TextView entryTV3;
    @NonNull
    public final android.widget.TextView entryTV4;
    @NonNull
    public final android.widget.TextView entryTV5;
    
    @NonNull
    public final android.widget.RelativeLayout guaranteeHeaderRL;
    
    // 法律维权列表容器
    @NonNull
    public final android.widget.LinearLayout guaranteeListLL;
    
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView guaranteeRV;
    
    @NonNull
    public final android.widget.TextView guaranteeTitleTV;
    
    @NonNull
    public final NetworkView networkView;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final android.widget.ImageView searchIV;
    
    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it and getRoot()
     * return the same instance.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    
    @NonNull
    public final android.widget.LinearLayout titleContainerLL;
    
    @NonNull
    public final android.widget.TextView titleTV;

    /**
     * Only bind calls this, and only after every lookup has returned non-null. Many parameters
     * share a type (five ImageViews, five LinearLayouts, five TextViews), so swapping two
     * arguments at the call in bind still compiles and silently wires the wrong view.
     */
    private FragmentLegalGuaranteeBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ArticleListView articleListView, @NonNull Banner banner,
            @NonNull android.widget.ImageView entryIV1, @NonNull android.widget.ImageView entryIV2,
            @NonNull android.widget.ImageView entryIV3, @NonNull android.widget.ImageView entryIV4,
            @NonNull android.widget.ImageView entryIV5,
            @NonNull android.widget.LinearLayout entryLL1, @NonNull android.widget.LinearLayout entryLL2,
            @NonNull android.widget.LinearLayout entryLL3, @NonNull android.widget.LinearLayout entryLL4,
            @NonNull android.widget.LinearLayout entryLL5,
            @NonNull android.widget.TextView entryTV1, @NonNull android.widget.TextView entryTV2,
            @NonNull android.widget.TextView entryTV3, @NonNull android.widget.TextView entryTV4,
            @NonNull android.widget.TextView entryTV5,
            @NonNull android.widget.RelativeLayout guaranteeHeaderRL,
            @NonNull android.widget.LinearLayout guaranteeListLL,
            @NonNull androidx.recyclerview.widget.RecyclerView guaranteeRV,
            @NonNull android.widget.TextView guaranteeTitleTV,
            @NonNull NetworkView networkView, @NonNull NestedScrollView scrollView,
            @NonNull android.widget.ImageView searchIV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull android.widget.LinearLayout titleContainerLL, @NonNull android.widget.TextView titleTV) {
        this.rootView = rootView;
        this.articleListView = articleListView;
        this.banner = banner;
        this.entryIV1 = entryIV1;
        this.entryIV2 = entryIV2;
        this.entryIV3 = entryIV3;
        this.entryIV4 = entryIV4;
        this.entryIV5 = entryIV5;
        this.entryLL1 = entryLL1;
        this.entryLL2 = entryLL2;
        this.entryLL3 = entryLL3;
        this.entryLL4 = entryLL4;
        this.entryLL5 = entryLL5;
        this.entryTV1 = entryTV1;
        this.entryTV2 = entryTV2;
        this.entryTV3 = entryTV3;
        this.entryTV4 = entryTV4;
        this.entryTV5 = entryTV5;
        this.guaranteeHeaderRL = guaranteeHeaderRL;
        this.guaranteeListLL = guaranteeListLL;
        this.guaranteeRV = guaranteeRV;
        this.guaranteeTitleTV = guaranteeTitleTV;
        this.networkView = networkView;
        this.scrollView = scrollView;
        this.searchIV = searchIV;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleContainerLL = titleContainerLL;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the stored root. The fields remain valid for as long as the caller keeps this
        // binding, since nothing here clears them.
        return rootView;
    }

    @NonNull
    public static FragmentLegalGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes have no parent to generate
        // LayoutParams against. Callers that need them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalGuaranteeBinding inflate(@NonNull LayoutInflater inflater, 
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams from it. Passing false keeps inflate
        // returning the layout's own root rather than parent, which bind needs because it casts
        // that root to SwipeRefreshLayout.
        View root = inflater.inflate(R.layout.fragment_legal_guarantee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required view is checked in bind, so a layout lacking one fails here at inflation
        // time rather than later on first use.
        return bind(root);
    }

    @NonNull
    public static FragmentLegalGuaranteeBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any lookup that yields null breaks out, skipping the return at the end of
        // the block and reaching the throw below. The only way out without an exception is that
        // return.
        missingId: {
        
        id = R.id.articleListView;
        ArticleListView articleListView = ViewBindings.findChildViewById(rootView, id);
        // Lookups run top to bottom and stop at the first miss. For example, if both banner and
        // entryIV3 are absent, the exception names banner, because it is checked earlier.
        if (articleListView == null) break missingId;
        
        id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner == null) break missingId;
        
        // 入口图标
        id = R.id.entryIV1;
        ImageView entryIV1 = ViewBindings.findChildViewById(rootView, id);
        if (entryIV1 == null) break missingId;
        
        id = R.id.entryIV2;
        ImageView entryIV2 = ViewBindings.findChildViewById(rootView, id);
        if (entryIV2 == null) break missingId;
        
        id = R.id.entryIV3;
        ImageView entryIV3 = ViewBindings.findChildViewById(rootView, id);
        if (entryIV3 == null) break missingId;
        
        id = R.id.entryIV4;
        ImageView entryIV4 = ViewBindings.findChildViewById(rootView, id);
        if (entryIV4 == null) break missingId;
        
        id = R.id.entryIV5;
        ImageView entryIV5 = ViewBindings.findChildViewById(rootView, id);
        if (entryIV5 == null) break missingId;
        
        // 入口按钮容器
        id = R.id.entryLL1;
        LinearLayout entryLL1 = ViewBindings.findChildViewById(rootView, id);
        if (entryLL1 == null) break missingId;
        
        id = R.id.entryLL2;
        LinearLayout entryLL2 = ViewBindings.findChildViewById(rootView, id);
        if (entryLL2 == null) break missingId;
        
        id = R.id.entryLL3;
        LinearLayout entryLL3 = ViewBindings.findChildViewById(rootView, id);
        if (entryLL3 == null) break missingId;
        
        id = R.id.entryLL4;
        LinearLayout entryLL4 = ViewBindings.findChildViewById(rootView, id);
        if (entryLL4 == null) break missingId;
        
        id = R.id.entryLL5;
        LinearLayout entryLL5 = ViewBindings.findChildViewById(rootView, id);
        if (entryLL5 == null) break missingId;
        
        // 入口文字
        id = R.id.entryTV1;
        TextView entryTV1 = ViewBindings.findChildViewById(rootView, id);
        if (entryTV1 == null) break missingId;
        
        id = R.id.entryTV2;
        TextView entryTV2 = ViewBindings.findChildViewById(rootView, id);
        if (entryTV2 == null) break missingId;
        
        id = R.id.entryTV3;
        TextView entryTV3 = ViewBindings.findChildViewById(rootView, id);
        if (entryTV3 == null) break missingId;
        
        id = R.id.entryTV4;
        TextView entryTV4 = ViewBindings.findChildViewById(rootView, id);
        if (entryTV4 == null) break missingId;
        
        id = R.id.entryTV5;
        TextView entryTV5 = ViewBindings.findChildViewById(rootView, id);
        if (entryTV5 == null) break missingId;
        
        id = R.id.guaranteeHeaderRL;
        RelativeLayout guaranteeHeaderRL = ViewBindings.findChildViewById(rootView, id);
        if (guaranteeHeaderRL == null) break missingId;
        
        // 法律维权列表容器
        id = R.id.guaranteeListLL;
        LinearLayout guaranteeListLL = ViewBindings.findChildViewById(rootView, id);
        if (guaranteeListLL == null) break missingId;
        
        id = R.id.guaranteeRV;
        RecyclerView guaranteeRV = ViewBindings.findChildViewById(rootView, id);
        if (guaranteeRV == null) break missingId;
        
        id = R.id.guaranteeTitleTV;
        TextView guaranteeTitleTV = ViewBindings.findChildViewById(rootView, id);
        if (guaranteeTitleTV == null) break missingId;
        
        id = R.id.networkView;
        NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
        if (networkView == null) break missingId;
        
        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) break missingId;
        
        id = R.id.searchIV;
        ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
        if (searchIV == null) break missingId;
        
        // Unchecked cast of the root. If the layout's root is some other type, this throws
        // ClassCastException instead of the missing-ID exception.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
        
        id = R.id.titleContainerLL;
        LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
        // Lookups are not in layout order. Only the sequence in this block decides which missing
        // ID is reported first.
        if (titleContainerLL == null) break missingId;
        
        id = R.id.titleTV;
        TextView titleTV = ViewBindings.findChildViewById(rootView, id);
        if (titleTV == null) break missingId;
        
        // The root is passed twice, once as rootView and once through swipeRefreshLayout. Argument
        // order must match the constructor's parameter order exactly.
        return new FragmentLegalGuaranteeBinding((SwipeRefreshLayout) rootView,
                articleListView, banner, entryIV1, entryIV2, entryIV3, entryIV4, entryIV5,
                entryLL1, entryLL2, entryLL3, entryLL4, entryLL5,
                entryTV1, entryTV2, entryTV3, entryTV4, entryTV5,
                guaranteeHeaderRL, guaranteeListLL, guaranteeRV, guaranteeTitleTV, networkView, scrollView,
                searchIV, swipeRefreshLayout, titleContainerLL, titleTV);
        }

        // Reached only via a break, with id set to the failed lookup. getResourceName returns the
        // fully qualified "package:type/entry" name, so the message points to the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch only specific exception types
        // around inflate will not intercept a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
