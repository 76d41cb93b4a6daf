/*
 * Singleton-scoped Dagger component over three modules. Its builder needs the Application passed
 * to application before build is called, and inject(App) fills the App's injected members.
 */
package com.drarotix.dt.di;

import android.app.Application;

import com.drarotix.dt.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        MainActivityModule.class
})
public interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(App app);
}
