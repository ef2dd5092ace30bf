/*
 * Supplies the DocumentService binding by calling the module's createDocumentService on each
 * get(), with no caching of its own; the root component wraps it in DoubleCheck for reuse.
 */
package com.obrevik.survey.di;

import com.obrevik.common.media.DocumentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentServiceDaggerModule_ProvideDocumentServiceFactory implements javax.inject.Provider<DocumentService> {
  private final DocumentServiceDaggerModule module;

  public DocumentServiceDaggerModule_ProvideDocumentServiceFactory(
      DocumentServiceDaggerModule module) {
    this.module = module;
  }

  @Override
  public DocumentService get() {
    return provideDocumentService(module);
  }

  public static DocumentServiceDaggerModule_ProvideDocumentServiceFactory create(
      DocumentServiceDaggerModule module) {
    return new DocumentServiceDaggerModule_ProvideDocumentServiceFactory(module);
  }

  // Static, so a value can be built from a module without a factory; a null from
  // createDocumentService throws in checkNotNullFromProvides instead of being passed on.
  public static DocumentService provideDocumentService(DocumentServiceDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDocumentService());
  }
}
