/*
 * Handles taps on the options of three filter popups owned by a ZDFragment, and keeps no state of
 * its own beyond that fragment reference. Each option dismisses its popup, writes one of the
 * fragment's filter strings (styleFilter, colorFilter or filterValue), swaps the matching tab icon
 * and logs one event to both MobclickAgent and StatisticsUtil. When the filter actually changes,
 * control breaks out of the switch to a shared tail that resets paging and starts a
 * FragmentLoadTask with the current filter values. Picking the option that is already active, or
 * clearing a filter that is already unset, returns early with no reload.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

class FilterClickListener implements View.OnClickListener
{
  final ZDFragment fragment;

  FilterClickListener(ZDFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    // Dispatch on the clicked view's id. Inside each case, break means the filter changed and the
    // reload below runs, while return means nothing changed and no request is made.
    switch (view.getId())
    {
    // Options of the styleFilter popup set it to a digit string from "1" to "8" and log
    // selectColor. Example: with styleFilter at "3", tapping this option sets it to "1", updates
    // tabIcon3, logs the event and breaks to the reload. Tapping it again while it is "1" only
    // dismisses the popup and returns.
    case 2131362784:
      // The popup is dismissed before the equality check, so it closes even when the tap changes
      // nothing.
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("1"))
      {
        fragment.styleFilter = "1";
        fragment.tabIcon3.setImageResource(2130838257);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      // Returning here skips both the icon update and the analytics event as well as the reload;
      // the same holds for every numbered option below.
      return;
    case 2131362785:
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("2"))
      {
        fragment.styleFilter = "2";
        fragment.tabIcon3.setImageResource(2130838256);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      return;
    case 2131362786:
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("3"))
      {
        fragment.styleFilter = "3";
        fragment.tabIcon3.setImageResource(2130838259);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      return;
    case 2131362787:
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("4"))
      {
        fragment.styleFilter = "4";
        fragment.tabIcon3.setImageResource(2130838255);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      return;
    case 2131362788:
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("5"))
      {
        fragment.styleFilter = "5";
        fragment.tabIcon3.setImageResource(2130838253);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      return;
    case 2131362789:
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("6"))
      {
        fragment.styleFilter = "6";
        fragment.tabIcon3.setImageResource(2130838254);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      return;
    case 2131362790:
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("7"))
      {
        fragment.styleFilter = "7";
        fragment.tabIcon3.setImageResource(2130838258);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      return;
    case 2131362791:
      fragment.stylePopup.dismiss();
      if (!fragment.styleFilter.equals("8"))
      {
        fragment.styleFilter = "8";
        fragment.tabIcon3.setImageResource(2130838252);
        MobclickAgent.onEvent(fragment.context, "selectColor");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
        break;
      }
      return;
    // Clear option for styleFilter: unlike the numbered options, it resets tabIcon3 and logs the
    // event before checking state. The icon change and analytics therefore happen even when there
    // is nothing to clear.
    case 2131362792:
      fragment.stylePopup.dismiss();
      fragment.tabIcon3.setImageResource(2130838251);
      MobclickAgent.onEvent(fragment.context, "selectColor");
      StatisticsUtil.onEvent(fragment.context, "ub", "selectColor");
      // An empty styleFilter is the unset state; a toast says there is nothing to remove and no
      // reload runs.
      if (fragment.styleFilter.equals(""))
      {
        ScreenUtils.showToast(fragment.context, "当前没有可以移除的");
        return;
      }
      // The empty string is the cleared value; breaking here sends the query without a style
      // filter to the reload.
      fragment.styleFilter = "";
      break;
    // Options of the typePopup set colorFilter to "1" through "8", update tabIcon2 and log
    // selectOccasion. They mirror the style cases. colorFilter reaches FragmentLoadTask in its
    // occasion position.
    case 2131362805:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("1"))
      {
        fragment.colorFilter = "1";
        fragment.tabIcon2.setImageResource(2130838282);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    case 2131362806:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("2"))
      {
        fragment.colorFilter = "2";
        fragment.tabIcon2.setImageResource(2130838278);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    case 2131362807:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("3"))
      {
        fragment.colorFilter = "3";
        fragment.tabIcon2.setImageResource(2130838281);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    case 2131362808:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("4"))
      {
        fragment.colorFilter = "4";
        fragment.tabIcon2.setImageResource(2130838284);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    case 2131362809:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("5"))
      {
        fragment.colorFilter = "5";
        fragment.tabIcon2.setImageResource(2130838279);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    case 2131362810:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("6"))
      {
        fragment.colorFilter = "6";
        fragment.tabIcon2.setImageResource(2130838280);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    case 2131362811:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("7"))
      {
        fragment.colorFilter = "7";
        fragment.tabIcon2.setImageResource(2130838283);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    case 2131362812:
      fragment.typePopup.dismiss();
      if (!fragment.colorFilter.equals("8"))
      {
        fragment.colorFilter = "8";
        fragment.tabIcon2.setImageResource(2130838277);
        MobclickAgent.onEvent(fragment.context, "selectOccasion");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
        break;
      }
      return;
    // Clear option for colorFilter: like the style clear, it updates the icon and logs before the
    // check, and it uses the empty string as the unset value.
    case 2131362813:
      fragment.typePopup.dismiss();
      fragment.tabIcon2.setImageResource(2130838276);
      MobclickAgent.onEvent(fragment.context, "selectOccasion");
      StatisticsUtil.onEvent(fragment.context, "ub", "selectOccasion");
      if (fragment.colorFilter.equals(""))
      {
        ScreenUtils.showToast(fragment.context, "当前没有可以移除的");
        return;
      }
      fragment.colorFilter = "";
      break;
    // Options of the colorPopup set filterValue to "30", "20", "10" or "0", update tabIcon1 and
    // log selectTemp. filterValue reaches FragmentLoadTask as its temp argument.
    case 2131362873:
      fragment.colorPopup.dismiss();
      if (!fragment.filterValue.equals("30"))
      {
        fragment.filterValue = "30";
        fragment.tabIcon1.setImageResource(2130838298);
        MobclickAgent.onEvent(fragment.context, "selectTemp");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectTemp");
        break;
      }
      return;
    case 2131362874:
      fragment.colorPopup.dismiss();
      if (!fragment.filterValue.equals("20"))
      {
        fragment.filterValue = "20";
        fragment.tabIcon1.setImageResource(2130838297);
        MobclickAgent.onEvent(fragment.context, "selectTemp");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectTemp");
        break;
      }
      return;
    case 2131362875:
      fragment.colorPopup.dismiss();
      if (!fragment.filterValue.equals("10"))
      {
        fragment.filterValue = "10";
        fragment.tabIcon1.setImageResource(2130838296);
        MobclickAgent.onEvent(fragment.context, "selectTemp");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectTemp");
        break;
      }
      return;
    case 2131362876:
      fragment.colorPopup.dismiss();
      if (!fragment.filterValue.equals("0"))
      {
        fragment.filterValue = "0";
        fragment.tabIcon1.setImageResource(2130838295);
        MobclickAgent.onEvent(fragment.context, "selectTemp");
        StatisticsUtil.onEvent(fragment.context, "ub", "selectTemp");
        break;
      }
      return;
    // Clear option for filterValue: the cleared value is "255" rather than an empty string, so any
    // code testing for an unset temperature must compare against "255".
    case 2131362877:
      fragment.colorPopup.dismiss();
      fragment.tabIcon1.setImageResource(2130838294);
      MobclickAgent.onEvent(fragment.context, "selectTemp");
      StatisticsUtil.onEvent(fragment.context, "ub", "selectTemp");
      // "255" means no temperature filter
      if (fragment.filterValue.equals("255"))
      {
        ScreenUtils.showToast(fragment.context, "当前没有可以移除的");
        return;
      }
      fragment.filterValue = "255";
      break;
    // An unrecognized view id still falls through to the reload below, with the filters unchanged.
    default:
      break;
    }
    // A popup filter change hides the filter bar and drops tagFilter, so the reload runs without
    // it.
    if (fragment.filterBar.getVisibility() == View.VISIBLE)
    {
      fragment.filterBar.setVisibility(View.GONE);
      fragment.tagFilter = null;
    }
    // Page is reset before the task starts because FragmentLoadTask reads fragment.page in
    // doInBackground. On page 1 it replaces the adapter instead of appending to it.
    fragment.page = 1;
    // Arguments map by position onto the task's temp, occasion, color and filter parameters:
    // filterValue, colorFilter, styleFilter and tagFilter. tagFilter is null here whenever the
    // filter bar was just hidden.
    new FragmentLoadTask(fragment, fragment.context, fragment.filterValue, fragment.colorFilter, fragment.styleFilter, fragment.tagFilter).start();
  }
}
