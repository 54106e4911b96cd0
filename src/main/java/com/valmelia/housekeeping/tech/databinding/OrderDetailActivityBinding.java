/*
 * Turns the order_detail_activity layout into an object whose fields hold its child views, so
 * callers reach each view without their own findViewById calls. Control runs from either inflate
 * overload to the three-argument one, which inflates the layout, optionally appends it to a parent
 * and hands the root to bind. bind looks up every required ID in a fixed order and reaches the
 * private constructor only when each lookup returns a view. If any lookup comes back null, bind
 * throws a NullPointerException naming that ID and returns no binding.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The references are final and set only by the private constructor, which only bind calls, so
 * every view field an instance holds came from a non-null lookup under rootView.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
    /**
     * Unlike the other fields this is not a view but the object that
     * AppBaseTitleWhiteLayoutBinding.bind returned for the view found under R.id.bar.
     */
    public final AppBaseTitleWhiteLayoutBinding bar;
    public final ImageView imageView;
    public final ImageView ivServiceLogo;
    public final ImageView ivUserAdress;
    /**
     * bind casts the views under these three IDs to ConstraintLayout, so the layout must declare
     * that class or a subclass for each of them.
     */
    public final ConstraintLayout llDetailStatusFinish;
    public final ConstraintLayout llOrderStatusNew;
    public final ConstraintLayout llOrderStatusProcess;
    /**
     * The two status-time containers differ in type: llStatusTime must be a RoundLinearLayout,
     * while llStatusTimeFinish only has to be a LinearLayout.
     */
    public final RoundLinearLayout llStatusTime;
    public final LinearLayout llStatusTimeFinish;
    /**
     * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
     * LinearLayout, so the layout's top element must be a LinearLayout.
     */
    private final LinearLayout rootView;
    public final ScaleRatingBar rateStar;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    /**
     * The five RoundTextView fields (tvAccept, tvCheckComment, tvConfirmOrder, tvMakeDeference,
     * tvRefuse) must be RoundTextView in the layout; turning one into a plain TextView there makes
     * bind fail at its cast.
     */
    public final RoundTextView tvAccept;
    public final RoundTextView tvCheckComment;
    public final RoundTextView tvConfirmOrder;
    public final RoundTextView tvMakeDeference;
    public final TextView tvOrderCode;
    public final TextView tvOrderCountDown;
    public final TextView tvOrderCreate;
    public final TextView tvOrderType;
    public final RoundTextView tvRefuse;
    public final TextView tvServiceAddress;
    public final TextView tvServiceAddressDesc;
    public final TextView tvServiceCode;
    public final TextView tvServiceDateAccept;
    public final TextView tvServiceDateEnd;
    public final TextView tvServiceDesc;
    public final TextView tvServiceMoney;
    public final TextView tvServiceName;
    public final TextView tvServiceNum;
    public final TextView tvServiceTime;
    public final TextView tvUserName;
    /**
     * The viewLine fields are typed View and filled without a cast, so any widget class under
     * those IDs is accepted.
     */
    public final View viewLine;
    public final View viewLine1;
    public final View viewLine2;

    /**
     * Many parameters share the type TextView, so the compiler cannot catch a swapped pair; the
     * argument order in bind must follow this parameter list exactly or views land in the wrong
     * fields.
     */
    private OrderDetailActivityBinding(LinearLayout rootView, AppBaseTitleWhiteLayoutBinding bar, ImageView imageView, ImageView ivServiceLogo, ImageView ivUserAdress, ConstraintLayout llDetailStatusFinish, ConstraintLayout llOrderStatusNew, ConstraintLayout llOrderStatusProcess, RoundLinearLayout llStatusTime, LinearLayout llStatusTimeFinish, ScaleRatingBar rateStar, TextView textView, TextView textView1, TextView textView2, RoundTextView tvAccept, RoundTextView tvCheckComment, RoundTextView tvConfirmOrder, RoundTextView tvMakeDeference, TextView tvOrderCode, TextView tvOrderCountDown, TextView tvOrderCreate, TextView tvOrderType, RoundTextView tvRefuse, TextView tvServiceAddress, TextView tvServiceAddressDesc, TextView tvServiceCode, TextView tvServiceDateAccept, TextView tvServiceDateEnd, TextView tvServiceDesc, TextView tvServiceMoney, TextView tvServiceName, TextView tvServiceNum, TextView tvServiceTime, TextView tvUserName, View viewLine, View viewLine1, View viewLine2) {
        this.rootView = rootView;
        this.bar = bar;
        this.imageView = imageView;
        this.ivServiceLogo = ivServiceLogo;
        this.ivUserAdress = ivUserAdress;
        this.llDetailStatusFinish = llDetailStatusFinish;
        this.llOrderStatusNew = llOrderStatusNew;
        this.llOrderStatusProcess = llOrderStatusProcess;
        this.llStatusTime = llStatusTime;
        this.llStatusTimeFinish = llStatusTimeFinish;
        this.rateStar = rateStar;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tvAccept = tvAccept;
        this.tvCheckComment = tvCheckComment;
        this.tvConfirmOrder = tvConfirmOrder;
        this.tvMakeDeference = tvMakeDeference;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderCountDown = tvOrderCountDown;
        this.tvOrderCreate = tvOrderCreate;
        this.tvOrderType = tvOrderType;
        this.tvRefuse = tvRefuse;
        this.tvServiceAddress = tvServiceAddress;
        this.tvServiceAddressDesc = tvServiceAddressDesc;
        this.tvServiceCode = tvServiceCode;
        this.tvServiceDateAccept = tvServiceDateAccept;
        this.tvServiceDateEnd = tvServiceDateEnd;
        this.tvServiceDesc = tvServiceDesc;
        this.tvServiceMoney = tvServiceMoney;
        this.tvServiceName = tvServiceName;
        this.tvServiceNum = tvServiceNum;
        this.tvServiceTime = tvServiceTime;
        this.tvUserName = tvUserName;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflater has no parent to build the
     * root's layout parameters from and the caller must add the returned root to a container
     * itself.
     */
    public static OrderDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added through
     * parent.addView below.
     */
    public static OrderDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so layout parameters can be generated from
        // it while inflate still returns the layout's own root rather than the parent, which is
        // the view bind expects.
        View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
        if (attachToParent) {
            // addView with one argument appends the root after the parent's existing children.
            parent.addView(root);
        }
        // bind runs after any attaching, so if it throws, the inflated root is already a child of
        // parent.
        return bind(root);
    }

    /**
     * Each successful lookup opens one more nested if; only the innermost level builds the
     * binding, and any null result drops through every enclosing block to the throw at the end. A
     * null rootView fails at the first findViewById, before that message is built.
     */
    public static OrderDetailActivityBinding bind(View rootView) {
        // i always holds the ID being looked up: it is reassigned just before each findViewById,
        // so when a lookup returns null the throw reports that ID and not an earlier one.
        int i = R.id.bar;
        // The bar view is kept as a plain View, since it is only passed on to the nested binding's
        // bind.
        View barView = rootView.findViewById(R.id.bar);
        if (barView != null) {
            // The nested binding is built before the remaining lookups, so if that call throws,
            // none of the later IDs are checked.
            AppBaseTitleWhiteLayoutBinding bar = AppBaseTitleWhiteLayoutBinding.bind(barView);
            i = R.id.imageView;
            // Casting null is allowed in Java, so a missing view gets through the cast and is
            // caught by the null check on the next line.
            ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
            if (imageView != null) {
                i = R.id.iv_service_logo;
                // A view that exists under this ID but is not an ImageView fails the cast with a
                // ClassCastException, which leaves bind without the missing-view message.
                ImageView ivServiceLogo = (ImageView) rootView.findViewById(R.id.iv_service_logo);
                if (ivServiceLogo != null) {
                    i = R.id.iv_user_adress;
                    ImageView ivUserAdress = (ImageView) rootView.findViewById(R.id.iv_user_adress);
                    if (ivUserAdress != null) {
                        i = R.id.ll_detail_status_finish;
                        // The three status containers are checked in the order finish, new,
                        // process; when several are missing, only the first in this order is
                        // named.
                        ConstraintLayout llDetailStatusFinish = (ConstraintLayout) rootView.findViewById(R.id.ll_detail_status_finish);
                        if (llDetailStatusFinish != null) {
                            i = R.id.ll_order_status_new;
                            // Each found view is held in a local of its field's type, so the
                            // constructor call receives typed references without casting again.
                            ConstraintLayout llOrderStatusNew = (ConstraintLayout) rootView.findViewById(R.id.ll_order_status_new);
                            if (llOrderStatusNew != null) {
                                i = R.id.ll_order_status_process;
                                ConstraintLayout llOrderStatusProcess = (ConstraintLayout) rootView.findViewById(R.id.ll_order_status_process);
                                if (llOrderStatusProcess != null) {
                                    i = R.id.ll_status_time;
                                    // The cast requires the flyco RoundLinearLayout class; a plain
                                    // LinearLayout under ll_status_time would be found by
                                    // findViewById but fail here.
                                    RoundLinearLayout llStatusTime = (RoundLinearLayout) rootView.findViewById(R.id.ll_status_time);
                                    if (llStatusTime != null) {
                                        i = R.id.ll_status_time_finish;
                                        LinearLayout llStatusTimeFinish = (LinearLayout) rootView.findViewById(R.id.ll_status_time_finish);
                                        if (llStatusTimeFinish != null) {
                                            i = R.id.rate_star;
                                            // rate_star must be a ScaleRatingBar from the willy
                                            // rating bar library for this cast to succeed.
                                            ScaleRatingBar rateStar = (ScaleRatingBar) rootView.findViewById(R.id.rate_star);
                                            if (rateStar != null) {
                                                i = R.id.textView;
                                                // The IDs textView, textView1 and textView2 must
                                                // match the R.id names exactly; renaming one in the
                                                // layout removes the R.id constant used here, so
                                                // this line no longer compiles.
                                                TextView textView = (TextView) rootView.findViewById(R.id.textView);
                                                if (textView != null) {
                                                    i = R.id.textView1;
                                                    TextView textView1 = (TextView) rootView.findViewById(R.id.textView1);
                                                    if (textView1 != null) {
                                                        i = R.id.textView2;
                                                        TextView textView2 = (TextView) rootView.findViewById(R.id.textView2);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_accept;
                                                            RoundTextView tvAccept = (RoundTextView) rootView.findViewById(R.id.tv_accept);
                                                            if (tvAccept != null) {
                                                                i = R.id.tv_check_comment;
                                                                RoundTextView tvCheckComment = (RoundTextView) rootView.findViewById(R.id.tv_check_comment);
                                                                if (tvCheckComment != null) {
                                                                    i = R.id.tv_confirm_order;
                                                                    RoundTextView tvConfirmOrder = (RoundTextView) rootView.findViewById(R.id.tv_confirm_order);
                                                                    if (tvConfirmOrder != null) {
                                                                        i = R.id.tv_make_deference;
                                                                        RoundTextView tvMakeDeference = (RoundTextView) rootView.findViewById(R.id.tv_make_deference);
                                                                        if (tvMakeDeference != null) {
                                                                            i = R.id.tv_order_code;
                                                                            // Every step repeats the same three parts, setting
                                                                            // i, looking up with a cast and testing for null, so
                                                                            // a new required view is added by inserting those
                                                                            // parts plus a constructor parameter and a field in
                                                                            // matching positions.
                                                                            TextView tvOrderCode = (TextView) rootView.findViewById(R.id.tv_order_code);
                                                                            if (tvOrderCode != null) {
                                                                                i = R.id.tv_order_count_down;
                                                                                TextView tvOrderCountDown = (TextView) rootView.findViewById(R.id.tv_order_count_down);
                                                                                if (tvOrderCountDown != null) {
                                                                                    i = R.id.tv_order_create;
                                                                                    TextView tvOrderCreate = (TextView) rootView.findViewById(R.id.tv_order_create);
                                                                                    if (tvOrderCreate != null) {
                                                                                        i = R.id.tv_order_type;
                                                                                        TextView tvOrderType = (TextView) rootView.findViewById(R.id.tv_order_type);
                                                                                        if (tvOrderType != null) {
                                                                                            i = R.id.tv_refuse;
                                                                                            // Example: if the layout lacks tv_refuse, every
                                                                                            // lookup from bar to tv_order_type succeeds, i
                                                                                            // becomes R.id.tv_refuse, this call returns null,
                                                                                            // the check below fails, and the throw builds
                                                                                            // "Missing required view with ID: " followed by the
                                                                                            // getResourceName text for that ID, which ends in
                                                                                            // id/tv_refuse.
                                                                                            RoundTextView tvRefuse = (RoundTextView) rootView.findViewById(R.id.tv_refuse);
                                                                                            if (tvRefuse != null) {
                                                                                                i = R.id.tv_service_address;
                                                                                                // All lookups go against rootView, so a view deep
                                                                                                // inside any container still matches; if an ID
                                                                                                // occurs more than once in the tree, the field gets
                                                                                                // the first match findViewById reaches.
                                                                                                TextView tvServiceAddress = (TextView) rootView.findViewById(R.id.tv_service_address);
                                                                                                if (tvServiceAddress != null) {
                                                                                                    i = R.id.tv_service_address_desc;
                                                                                                    TextView tvServiceAddressDesc = (TextView) rootView.findViewById(R.id.tv_service_address_desc);
                                                                                                    if (tvServiceAddressDesc != null) {
                                                                                                        i = R.id.tv_service_code;
                                                                                                        TextView tvServiceCode = (TextView) rootView.findViewById(R.id.tv_service_code);
                                                                                                        if (tvServiceCode != null) {
                                                                                                            i = R.id.tv_service_date_accept;
                                                                                                            TextView tvServiceDateAccept = (TextView) rootView.findViewById(R.id.tv_service_date_accept);
                                                                                                            if (tvServiceDateAccept != null) {
                                                                                                                i = R.id.tv_service_date_end;
                                                                                                                TextView tvServiceDateEnd = (TextView) rootView.findViewById(R.id.tv_service_date_end);
                                                                                                                if (tvServiceDateEnd != null) {
                                                                                                                    i = R.id.tv_service_desc;
                                                                                                                    // Each check guards only its own lookup; a missing
                                                                                                                    // tv_service_desc stops the walk here, so
                                                                                                                    // tv_service_money and the later IDs are never
                                                                                                                    // searched.
                                                                                                                    TextView tvServiceDesc = (TextView) rootView.findViewById(R.id.tv_service_desc);
                                                                                                                    if (tvServiceDesc != null) {
                                                                                                                        i = R.id.tv_service_money;
                                                                                                                        TextView tvServiceMoney = (TextView) rootView.findViewById(R.id.tv_service_money);
                                                                                                                        if (tvServiceMoney != null) {
                                                                                                                            i = R.id.tv_service_name;
                                                                                                                            TextView tvServiceName = (TextView) rootView.findViewById(R.id.tv_service_name);
                                                                                                                            if (tvServiceName != null) {
                                                                                                                                i = R.id.tv_service_num;
                                                                                                                                // The walk checks nothing beyond presence and type:
                                                                                                                                // text, visibility and position of each view are
                                                                                                                                // left as the layout sets them.
                                                                                                                                TextView tvServiceNum = (TextView) rootView.findViewById(R.id.tv_service_num);
                                                                                                                                if (tvServiceNum != null) {
                                                                                                                                    i = R.id.tv_service_time;
                                                                                                                                    TextView tvServiceTime = (TextView) rootView.findViewById(R.id.tv_service_time);
                                                                                                                                    if (tvServiceTime != null) {
                                                                                                                                        i = R.id.tv_user_name;
                                                                                                                                        TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
                                                                                                                                        if (tvUserName != null) {
                                                                                                                                            i = R.id.view_line;
                                                                                                                                            View viewLine = rootView.findViewById(R.id.view_line);
                                                                                                                                            if (viewLine != null) {
                                                                                                                                                i = R.id.view_line_1;
                                                                                                                                                // The IDs view_line_1 and view_line_2 carry an
                                                                                                                                                // underscore before the digit while the fields are
                                                                                                                                                // viewLine1 and viewLine2; the lookup goes by the
                                                                                                                                                // R.id name, not the field name.
                                                                                                                                                View viewLine1 = rootView.findViewById(R.id.view_line_1);
                                                                                                                                                if (viewLine1 != null) {
                                                                                                                                                    i = R.id.view_line_2;
                                                                                                                                                    View viewLine2 = rootView.findViewById(R.id.view_line_2);
                                                                                                                                                    // view_line_2 is the last required ID; entering the
                                                                                                                                                    // block inside this check means every lookup,
                                                                                                                                                    // including the nested bar binding, has completed.
                                                                                                                                                    if (viewLine2 != null) {
                                                                                                                                                        // The root is cast to LinearLayout only here, after
                                                                                                                                                        // all child lookups, so a root of another type fails
                                                                                                                                                        // with a ClassCastException at this point even when
                                                                                                                                                        // every child exists.
                                                                                                                                                        return new OrderDetailActivityBinding((LinearLayout) rootView, bar, imageView, ivServiceLogo, ivUserAdress, llDetailStatusFinish, llOrderStatusNew, llOrderStatusProcess, llStatusTime, llStatusTimeFinish, rateStar, textView, textView1, textView2, tvAccept, tvCheckComment, tvConfirmOrder, tvMakeDeference, tvOrderCode, tvOrderCountDown, tvOrderCreate, tvOrderType, tvRefuse, tvServiceAddress, tvServiceAddressDesc, tvServiceCode, tvServiceDateAccept, tvServiceDateEnd, tvServiceDesc, tvServiceMoney, tvServiceName, tvServiceNum, tvServiceTime, tvUserName, viewLine, viewLine1, viewLine2);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed; the message names just the first missing ID in
        // lookup order, even if later ones are missing too, and NullPointerException is unchecked,
        // so callers need not declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
