package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrushcasino.db.GoldrushDatabase;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for LoginDataDao. The Singleton scope metadata tells the component to keep one
 * result instead of calling get() on every injection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataBaseModule_Companion_ProvideLoginDataDaoFactory implements Factory<LoginDataDao> {
  private final Provider<GoldrushDatabase> goldrushDatabaseProvider;

  public DataBaseModule_Companion_ProvideLoginDataDaoFactory(Provider<GoldrushDatabase> goldrushDatabaseProvider) {
    this.goldrushDatabaseProvider = goldrushDatabaseProvider;
  }

  @Override
  public LoginDataDao get() {
    // The database is fetched through its provider on each call, not held from construction.
    return provideLoginDataDao(goldrushDatabaseProvider.get());
  }

  public static DataBaseModule_Companion_ProvideLoginDataDaoFactory create(Provider<GoldrushDatabase> goldrushDatabaseProvider) {
    return new DataBaseModule_Companion_ProvideLoginDataDaoFactory(goldrushDatabaseProvider);
  }

  public static LoginDataDao provideLoginDataDao(GoldrushDatabase goldrushDatabase) {
    // If the module returns null, this throws a NullPointerException here rather than at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.Companion.provideLoginDataDao(goldrushDatabase));
  }
}
