/*
 * Robolectric tests that build MainActivity before each test and check the banner pager, the
 * banner links, the module grid and the doctor, patient and user adapters. Drawables are compared
 * through the resource id they came from, and a bare ListView serves as the parent for rows.
 */
package com.wellebex.scdjysylzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.pc.ioc.inject.ViewInjector;
import com.medutilities.PixValue;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.medclientengine.object.DoctorData;
import com.wellebex.medclientengine.object.PatientDataNew;
import com.wellebex.scdjysylzx.activity.BannerActivity;
import com.wellebex.scdjysylzx.activity.MainActivity;
import com.wellebex.scdjysylzx.activity.healthdoctor.UserMode;
import com.wellebex.scdjysylzx.adapter.DoctorListAdapter;
import com.wellebex.scdjysylzx.adapter.HsViewHolder;
import com.wellebex.scdjysylzx.adapter.ImagePagerAdapter;
import com.wellebex.scdjysylzx.adapter.ManagerPatientListAdapter;
import com.wellebex.scdjysylzx.adapter.UserListAdapter;
import com.wellebex.scdjysylzx.fragment.FlagImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start screen, the banner page, the list adapters and the injected holder. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   private MainActivity activity;
   private ViewPager pager;
   private GridView grid;
   private ListView list;

   @Before
   public void start() {
      // setup() runs create, start and resume, so onCreate has already initialised the ImageLoader
      // singleton that later tests use.
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      pager = (ViewPager) activity.findViewById(R.id.banner_pager);
      grid = (GridView) activity.findViewById(R.id.module_grid);
      // This ListView is not attached to any layout; it only serves as the parent when inflating
      // rows.
      list = new ListView(activity);
   }

   private static int resId(View image) {
      return resId(((ImageView) image).getDrawable());
   }

   private static int resId(Drawable drawable) {
      // The Robolectric shadow remembers the resource a drawable was loaded from, so tests compare
      // ids instead of drawable instances.
      return shadowOf(drawable).getCreatedFromResId();
   }

   @Test
   public void opensWithBannerPagerAndModuleGrid() {
      // MainActivity gives no urls, so the three pages come from the local banners, and each page
      // is found by its position tag.
      assertEquals(3, pager.getAdapter().getCount());
      assertEquals(R.drawable.banner1, resId(pager.findViewWithTag(0)));
      // Nine cells in all, though positions 7 and 8 are padding, as
      // moduleGridPadsToWholeRowsOfThree shows.
      assertEquals(9, grid.getAdapter().getCount());
   }

   @Test
   public void bannerWithUrlLoadsThroughImageLoader() {
      // One url for two drawables: page 0 has a url and page 1 has none.
      ImagePagerAdapter adapter = new ImagePagerAdapter(Arrays.asList("file:///banner.png"),
            new int[] { R.drawable.banner1, R.drawable.banner2 }, activity, activity);
      View page = (View) adapter.instantiateItem(pager, 0);
      // The test uses startsWith because the loader's key appends the target size to the uri.
      assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) page).startsWith("file:///banner.png"));
      // While the url loads, the page shows mui_banner rather than banner1.
      assertEquals(R.drawable.mui_banner, resId(page));
      assertEquals(R.drawable.banner2, resId((View) adapter.instantiateItem(pager, 1)));
   }

   @Test
   public void bannerClickOpensStoredLinkOnly() throws Exception {
      pager.findViewWithTag(1).performClick();
      activity.getSharedPreferences("ggurl", Context.MODE_PRIVATE).edit()
            .putString("ggurl0", "https://example.org/news").putString("ggurl1", "").commit();
      pager.findViewWithTag(1).performClick();
      // Null means neither click on page 1 started an activity.
      assertNull(shadowOf(activity).getNextStartedActivity());
      pager.findViewWithTag(0).performClick();
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(BannerActivity.class.getName(), intent.getComponent().getClassName());
      // JSONObject wraps the link as {"link": url}, and Android's toString escapes each slash;
      // BannerActivity parses the link back out.
      assertEquals("{\"link\":\"https:\\/\\/example.org\\/news\"}", intent.getStringExtra("link"));
   }

   @Test
   public void dataSetChangeRecreatesOnlyCurrentPage() {
      // ViewPager keeps one page on each side of the current one by default, so pages 0 and 1 both
      // exist at start.
      View current = pager.findViewWithTag(0);
      View other = pager.findViewWithTag(1);
      pager.getAdapter().notifyDataSetChanged();
      // Only page 0, the current page, gets a new view; page 1 keeps its view object.
      assertNotSame(current, pager.findViewWithTag(0));
      assertSame(other, pager.findViewWithTag(1));
   }

   @Test
   public void bannerPageShowsHandedLink() {
      Intent intent = new Intent(activity, BannerActivity.class)
            .putExtra("link", "{\"link\":\"https://example.org/news\"}");
      BannerActivity banner = Robolectric.buildActivity(BannerActivity.class, intent).setup().get();
      // setContentView made the WebView the only child of the content frame.
      WebView web = (WebView) ((ViewGroup) banner.findViewById(android.R.id.content)).getChildAt(0);
      // The shadow records the last url that loadUrl was given.
      assertEquals("https://example.org/news", shadowOf(web).getLastLoadedUrl());
   }

   @Test
   public void moduleGridPadsToWholeRowsOfThree() {
      ListAdapter adapter = grid.getAdapter();
      TextView first = (TextView) adapter.getView(0, null, grid);
      assertEquals(activity.getResources().getStringArray(R.array.module_names)[0], first.getText());
      // The cell height is a third of the screen width from PixValue, matching rows of three.
      assertEquals(PixValue.m.widthPixels / 3, first.getLayoutParams().height);
      assertEquals(R.drawable.selector_module_bg_right, resId(first.getBackground()));
      // Position 6 is the last real cell and 7 is padding, so the nine cells fill three rows of
      // three.
      assertTrue(adapter.isEnabled(6));
      assertFalse(adapter.isEnabled(7));
      // A padding cell shows empty text even when it is handed position 0's filled cell to reuse.
      assertEquals("", ((TextView) adapter.getView(7, first, grid)).getText().toString());
   }

   private static String text(View row, int id) {
      return ((TextView) row.findViewById(id)).getText().toString();
   }

   @Test
   public void doctorRowsShowFieldsAvatarAndExpertFlag() {
      // These rows cover an empty skill, expert 0 and an empty image url.
      DoctorListAdapter adapter = new DoctorListAdapter(activity, Arrays.asList(
            new DoctorData("张明", "主任医师", "", "心内科", "file:///doctor.png", 2),
            new DoctorData("李红", "", "糖尿病", "", "file:///doctor2.png", 0),
            new DoctorData("王强", "医师", "骨折", "骨科", "", 1)));
      View row = adapter.getView(0, null, list);
      assertEquals("张明", text(row, R.id.doc_name));
      assertEquals("主任医师", text(row, R.id.doc_title));
      // An empty skill falls back to R.string.none.
      assertEquals(activity.getString(R.string.none), text(row, R.id.doc_skill));
      assertEquals("心内科", text(row, R.id.dept_name));
      FlagImageView avatar = (FlagImageView) row.findViewById(R.id.avatar);
      assertTrue(ImageLoader.getInstance().getLoadingUriForView(avatar).startsWith("file:///doctor.png"));
      assertNotNull(avatar.getForeground());
      // Rebinding the same row for expert 0 clears the badge.
      assertNull(((ImageView) adapter.getView(1, row, list).findViewById(R.id.avatar)).getForeground());
      ImageView placeholder = (ImageView) adapter.getView(2, row, list).findViewById(R.id.avatar);
      // An empty image url leaves the placeholder background img_header_null.
      assertEquals(R.drawable.img_header_null, resId(placeholder.getBackground()));
   }

   @Test
   public void managedPatientRowsAndDelete() {
      // The items are wrapped in an ArrayList, which unlike a list from Arrays.asList supports
      // removal, before delItem is tested.
      ManagerPatientListAdapter adapter = new ManagerPatientListAdapter(new ArrayList<PatientDataNew>(Arrays.asList(
            new PatientDataNew("张明", "就诊卡", "0012345", "Y"),
            new PatientDataNew("李红", null, "0067890", "N"))));
      View row = adapter.getView(0, null, list);
      assertEquals("张明", text(row, R.id.manager_patient_name));
      // The card name gets a full-width colon appended.
      assertEquals("就诊卡：", text(row, R.id.manager_patient_card));
      assertEquals("0012345", text(row, R.id.manager_patient_card_text));
      assertEquals(View.VISIBLE, row.findViewById(R.id.manager_patient_confirm_imaage).getVisibility());
      // The passed row is reused and rebound for the second patient.
      assertSame(row, adapter.getView(1, row, list));
      // A null card name gives an empty label, not the text "null".
      assertEquals("", text(row, R.id.manager_patient_card));
      assertEquals(View.GONE, row.findViewById(R.id.manager_patient_confirm_imaage).getVisibility());
      adapter.delItem(0);
      // Deleting position 0 leaves one item and moves the second patient to position 0.
      assertEquals(1, adapter.getCount());
      assertEquals("李红", adapter.getItem(0).getPatientName());
   }

   @Test
   public void userRowsShowNameAndHeadIconBySex() {
      UserListAdapter adapter = new UserListAdapter(activity, Arrays.asList(
            new UserMode("李红", "0"), new UserMode("张明", "1")));
      View row = adapter.getView(0, null, list);
      assertEquals("李红", text(row, R.id.tv_name));
      assertEquals(R.drawable.user_list_female, resId(row.findViewById(R.id.iv_head_icon).getBackground()));
      row = adapter.getView(1, null, list);
      assertEquals(R.drawable.user_list_male, resId(row.findViewById(R.id.iv_head_icon).getBackground()));
      // A null list gives a count of 0 instead of failing.
      assertEquals(0, new UserListAdapter(activity, null).getCount());
   }

   @Test
   public void injectedHolderFindsViewsAndToastsOnImageClick() throws Exception {
      // The row is inflated with the list as parent but not attached to it, so its layout params
      // come from the ListView.
      View row = activity.getLayoutInflater().inflate(R.layout.hs_list_item, list, false);
      // ViewHolder is an inner class of HsViewHolder, so creating it needs an outer instance.
      HsViewHolder.ViewHolder holder = new HsViewHolder().new ViewHolder();
      ViewInjector.inject(holder, row);
      assertSame(row.findViewById(R.id.text5), holder.text5);
      holder.image.setTag(7);
      holder.image.performClick();
      // The toast text ends with the image's tag, 7.
      assertEquals("点击7", ShadowToast.getTextOfLatestToast());
   }
}
