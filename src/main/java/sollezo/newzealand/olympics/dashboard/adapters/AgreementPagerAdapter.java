package sollezo.newzealand.olympics.dashboard.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sollezo.newzealand.olympics.dashboard.fragments.SingleAgreementFragment;

/**
 * Pager over the agreement pages: page i is fragments.get(i), titled tabStrings.get(i). The pages
 * are platform fragments, so they are added to the pager's container through the given manager.
 */
public class AgreementPagerAdapter extends PagerAdapter {

    private FragmentManager fragmentManager;
    private List<SingleAgreementFragment> fragments;
    private List<String> tabStrings;
    private FragmentTransaction transaction;

    public AgreementPagerAdapter(FragmentManager fragmentManager, List<SingleAgreementFragment> fragments, List<String> tabStrings) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.tabStrings = tabStrings;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabStrings.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = fragments.get(position);
        // A page the pager dropped earlier is only detached, so it comes back with its state.
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
