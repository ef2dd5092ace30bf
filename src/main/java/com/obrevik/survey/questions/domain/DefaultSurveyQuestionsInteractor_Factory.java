/*
 * Builds DefaultSurveyQuestionsInteractor objects from a SurveyService and a DocumentService. The
 * constructor and create only keep the two providers. get fetches one value from each on every
 * call and hands them to newInstance, which invokes the constructor with no further checks.
 */
package com.obrevik.survey.questions.domain;

import com.obrevik.common.media.DocumentService;
import com.obrevik.survey.network.SurveyService;

import javax.inject.Provider;

public final class DefaultSurveyQuestionsInteractor_Factory implements Provider {
  private final Provider<SurveyService> serviceProvider;

  private final Provider<DocumentService> documentServiceProvider;

  public DefaultSurveyQuestionsInteractor_Factory(Provider<SurveyService> serviceProvider,
      Provider<DocumentService> documentServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.documentServiceProvider = documentServiceProvider;
  }

  @Override
  public DefaultSurveyQuestionsInteractor get() {
    // The survey service is fetched before the document service, matching the constructor's
    // parameter order.
    return newInstance(serviceProvider.get(), documentServiceProvider.get());
  }

  public static DefaultSurveyQuestionsInteractor_Factory create(
      Provider<SurveyService> serviceProvider, Provider<DocumentService> documentServiceProvider) {
    return new DefaultSurveyQuestionsInteractor_Factory(serviceProvider, documentServiceProvider);
  }

  public static DefaultSurveyQuestionsInteractor newInstance(SurveyService service,
      DocumentService documentService) {
    return new DefaultSurveyQuestionsInteractor(service, documentService);
  }
}
