package com.meldabex.goldrushcasino.di.module;

import android.app.Application;
import com.meldabex.goldrushcasino.db.GoldrushDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataBaseModule_Companion_ProvideDataBaseFactory implements Factory<GoldrushDatabase> {
  private final Provider<Application> applicationProvider;

  public DataBaseModule_Companion_ProvideDataBaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldrushDatabase get() {
    // The Application is resolved on every call. Any reuse of the database must happen outside
    // this factory.
    return provideDataBase(applicationProvider.get());
  }

  public static DataBaseModule_Companion_ProvideDataBaseFactory create(Provider<Application> applicationProvider) {
    return new DataBaseModule_Companion_ProvideDataBaseFactory(applicationProvider);
  }

  public static GoldrushDatabase provideDataBase(Application application) {
    // Throws if provideDataBase returns null, since a provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.Companion.provideDataBase(application));
  }
}
