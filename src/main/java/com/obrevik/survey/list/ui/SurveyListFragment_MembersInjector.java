/*
 * Assigns the presenter and the module configuration directly into SurveyListFragment's fields;
 * the two setters are independent and can run in any order.
 */
package com.obrevik.survey.list.ui;

import com.obrevik.survey.SurveyModule;
import com.obrevik.survey.list.presentation.SurveyListPresenter;

public final class SurveyListFragment_MembersInjector {
  public static void injectPresenter(SurveyListFragment instance,
      SurveyListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(SurveyListFragment instance,
      SurveyModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
