/*
 * Base for the public-document contact screens. Its goSearch does nothing, so subclasses override
 * it. The two helpers open SearchPucMembersActivity with a "type" extra of TYPE_ALL or TYPE_OFTEN.
 */
package com.mail.mailv2module.fragment.pubdoc;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.mail.mailv2module.activity.SearchPucMembersActivity;
import com.mail.mailv2module.fragment.BaseFragmentContact;

public abstract class BaseFragmentPucDoc<B extends ViewDataBinding>
        extends BaseFragmentContact<B> {

    public void goSearch(){}

    public void goPubAllSearch() {
        Intent intent = new Intent(getMainActivity(), SearchPucMembersActivity.class);
        intent.putExtra("type", SearchPucMembersActivity.TYPE_ALL);
        startActivity(intent);
    }

    public void goPubOftenSearch() {
        Intent intent = new Intent(getMainActivity(), SearchPucMembersActivity.class);
        intent.putExtra("type", SearchPucMembersActivity.TYPE_OFTEN);
        startActivity(intent);
    }
}
