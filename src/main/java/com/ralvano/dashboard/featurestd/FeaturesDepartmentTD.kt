/*
 * Builds a Koin module that, when a KoinContext invokes it, registers the TD dashboard types. For
 * each of six areas (Overview, Kpi FE, Kpi BE, Post Control, Incident, Maintain) it declares an
 * Api, a repository implementation, a prepare-data use case and a ViewModel, and it adds a Home
 * ViewModel with nothing else beside it. Every Api, repository and ViewModel is a Factory, built
 * fresh on each lookup, while every use case is a Single, built once and then reused. Each
 * definition hands construction to a helper that receives the ModuleDefinition and returns a
 * function of the lookup's ParameterList. The JvmName fixes the Java facade class as
 * FeaturesDepartmentTDKt even if the file is renamed.
 */
@file:JvmName("FeaturesDepartmentTDKt")

package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.IncidentApi
import com.ralvano.dashboard.featurestd.data.api.KpiBEApi
import com.ralvano.dashboard.featurestd.data.api.KpiFEApi
import com.ralvano.dashboard.featurestd.data.api.MaintainApi
import com.ralvano.dashboard.featurestd.data.api.OverviewApi
import com.ralvano.dashboard.featurestd.data.api.PostControlApi
import com.ralvano.dashboard.featurestd.home.HomeTDViewModel
import com.ralvano.dashboard.featurestd.incident.GetPrepareDataIncidentUseCase
import com.ralvano.dashboard.featurestd.incident.IncidentRepositoryImpl
import com.ralvano.dashboard.featurestd.incident.IncidentViewModel
import com.ralvano.dashboard.featurestd.kpibe.GetPrepareDataKpiBEUseCase
import com.ralvano.dashboard.featurestd.kpibe.KpiBERepositoryImpl
import com.ralvano.dashboard.featurestd.kpibe.KpiBEViewModel
import com.ralvano.dashboard.featurestd.kpifrontend.GetPrepareDataKpiFEUseCase
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFERepositoryImpl
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFEViewModel
import com.ralvano.dashboard.featurestd.maintain.GetPrepareDataMaintainUseCase
import com.ralvano.dashboard.featurestd.maintain.MaintainRepositoryImpl
import com.ralvano.dashboard.featurestd.maintain.MaintainViewModel
import com.ralvano.dashboard.featurestd.overview.GetPrepareDataOverviewTDUseCase
import com.ralvano.dashboard.featurestd.overview.OverviewTDRepositoryImpl
import com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel
import com.ralvano.dashboard.featurestd.postcontrol.GetPrepareDataPostControlUseCase
import com.ralvano.dashboard.featurestd.postcontrol.PostControlRepositoryImpl
import com.ralvano.dashboard.featurestd.postcontrol.PostControlViewModel

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import org.koin.dsl.module.module

/**
 * Each run block registers one definition by hand with the same fields the factory and single
 * builders would fill in. The empty name means lookups go by class alone. Block order does not
 * matter, because each get() runs only when an instance is built, not when the module is declared.
 * The same module value is returned on every read.
 */
val featuresDepartmentTD: (KoinContext) -> ModuleDefinition = module {
    // Apis
    run {
          // The ParameterList passed at injection time names the Retrofit instance.
          val def = { params: ParameterList ->
            OverviewApiFactory(this)(params)
          }
          // The key is the concrete Api class with no extra bound types, so a lookup must ask for
          // exactly this class. Kind.Factory runs def again on every lookup, so two injections
          // with different parameters get two separate Api objects.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.OverviewApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          // Adding to the list only records the definition; def is not called here, so a helper
          // that fails shows up at lookup time rather than when the module is loaded.
          definitions.add(definition)
        }
    run {
          // The lambda has no receiver, so this is the enclosing ModuleDefinition, which the
          // helper receives; the function the helper returns is then applied to the lookup's
          // parameters.
          val def = { params: ParameterList ->
            // region Kpi FE
            KpiFEApiDefinition(this)(params)
            // endregion
          }
          // With allowOverride false, another definition for KpiFEApi under the same empty name is
          // not allowed to silently replace this one when modules are loaded together.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.KpiFEApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
          val def = { params: ParameterList ->
            // region Kpi BE
            KpiBEApiCreator(this)(params)
            // endregion
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.KpiBEApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
          val def = { params: ParameterList ->
            // region Post Control
            PostControlApiCreator(this)(params)
            // endregion
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.PostControlApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
          val def = { params: ParameterList ->
            // region Incident
            IncidentApiCreator(this)(params)
            // endregion
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.IncidentApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
      val def = { params: ParameterList ->
        // region Maintain
        MaintainApiCreator(this)(params)
        // endregion
      }
      // isEager false keeps this out of start-up creation, which a parameter-driven Factory needs,
      // since no lookup parameters exist at start-up to build it with.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.MaintainApi::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }

    // Repository
    run {
          // The Api is resolved with the caller's parameters when this lambda runs.
          val def = { params: ParameterList ->
            OverviewTDRepositoryImplCreator(this)(params)
          }
          // Registered under the Impl class itself, so a lookup for a repository interface will
          // not match this definition; each lookup gets its own repository instance.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.overview.OverviewTDRepositoryImpl::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }

    // Usecase prepare data
    run {
          // Unlike the Factory blocks, this lambda runs at most once per context, because the
          // definition below is a Single.
          val def = { params: ParameterList ->
            GetPrepareDataOverviewTDUseCaseCreator(this)(params)
          }
          // Kind.Single caches the first instance for the context's lifetime: only the first
          // lookup's ParameterList is used, and whatever the helper resolves during that build
          // stays fixed. Example: get with params A builds it; a later get with params B returns
          // the same object and B is ignored.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.overview.GetPrepareDataOverviewTDUseCase::class,
              kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }

    // Overview
    run {
          val def = { params: ParameterList ->
            OverviewTDViewModelCreator(this)(params)
          }
          // A new ViewModel per lookup; any sharing or lifecycle scoping comes from how the caller
          // obtains it, not from this definition.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    // Home
    run {
          val def = { params: ParameterList ->
            HomeTDViewModelFactory(this)(params)
          }
          // Home has only this ViewModel in this module, so anything its helper resolves must come
          // from the other blocks here or from other modules.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.home.HomeTDViewModel::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }

    // Repository KPI FE
    run {
      val def = { params: ParameterList ->
        KpiFERepositoryFactory(this)(params)
      }
      // As with the Overview repository, only the concrete class is the key, and each lookup
      // builds a new instance.
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.kpifrontend.KpiFERepositoryImpl::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data KPI FE
    run {
      val def = { params: ParameterList ->
        GetPrepareDataKpiFEUseCaseFactory(this)(params)
      }
      // A Single like every use case here: the first lookup builds it, every later lookup gets
      // that cached object, so parameters passed after the first build never reach it.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.kpifrontend.GetPrepareDataKpiFEUseCase::class,
          kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Kpi Frontend View Model
    run {
      val def = { params: ParameterList ->
        KpiFEViewModelFactory(this)(params)
      }
      // Factory, so each caller gets its own KpiFEViewModel built from its own parameters, in
      // contrast to the Single use case registered just above.
      val definition = BeanDefinition("", KpiFEViewModel::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }

    // Repository KPI BE
    run {
      val def = { params: ParameterList ->
        KpiBERepositoryFactory(this)(params)
      }
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.kpibe.KpiBERepositoryImpl::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      // Recording this does not build the Kpi BE repository; the helper runs only when something
      // requests KpiBERepositoryImpl.
      definitions.add(definition)
    }
    // Usecase prepare data KPI BE
    run {
      val def = { params: ParameterList ->
        GetPrepareDataKpiBEUseCaseFactory(this)(params)
      }
      // Single: the Kpi BE use case is created on first request and then shared by every later
      // caller, including every new KpiBEViewModel.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.kpibe.GetPrepareDataKpiBEUseCase::class,
          kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Kpi BE View Model
    run {
      val def = { params: ParameterList ->
        KpiBEViewModelFactory(this)(params)
      }
      // Each lookup builds a fresh KpiBEViewModel; the short class name resolves to the same
      // KClass the qualified names elsewhere would give.
      val definition = BeanDefinition("", KpiBEViewModel::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }

    // Repository
    run {
      val def = { params: ParameterList ->
        PostControlRepositoryDefinition(this)(params)
      }
      // The empty name is shared by every block without conflict, because a clash only arises
      // between definitions for the same class.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.postcontrol.PostControlRepositoryImpl::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data
    run {
      val def = { params: ParameterList ->
        GetPrepareDataPostControlDefinition(this)(params)
      }
      // Single again: changing this to Factory would make each lookup run the helper and rebuild
      // whatever it resolves, instead of reusing the first instance.
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.postcontrol.GetPrepareDataPostControlUseCase::class,
              kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Post Control View Model
    run {
      val def = { params: ParameterList ->
        PostControlViewModelDefinition(this)(params)
      }
      // Factory, so two screens asking for PostControlViewModel never receive the same object from
      // this definition.
      val definition = BeanDefinition("", PostControlViewModel::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }


    // Repository
    run {
      val def = { params: ParameterList ->
        IncidentRepositoryDefinition(this)(params)
      }
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.incident.IncidentRepositoryImpl::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data
    run {
      val def = { params: ParameterList ->
        GetPrepareDataIncidentDefinition(this)(params)
      }
      // Single: the Incident use case is built with the first caller's parameters and reused for
      // all later ones.
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.incident.GetPrepareDataIncidentUseCase::class,
              kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Incident View Model
    run {
      val def = { params: ParameterList ->
        IncidentViewModelDefinition(this)(params)
      }
      // Each lookup builds a new IncidentViewModel through its helper, with that lookup's
      // parameters.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.incident.IncidentViewModel::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }


    // Repository
    run {
      val def = { params: ParameterList ->
        MaintainRepositoryDefinition(this)(params)
      }
      // The imported short name gives the same key as a fully qualified reference, so lookups must
      // still ask for MaintainRepositoryImpl exactly.
      val definition = BeanDefinition("", MaintainRepositoryImpl::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data
    run {
      val def = { params: ParameterList ->
        GetPrepareDataMaintainDefinition(this)(params)
      }
      // Last of the six Single use cases; like the others, whatever its helper resolves during the
      // first build stays fixed afterward.
      val definition =
        BeanDefinition("", GetPrepareDataMaintainUseCase::class,
          kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Maintain View Model
    run {
      val def = { params: ParameterList ->
        MaintainViewModelCreator(this)(params)
      }
      // Final block: once it is added the module holds 25 definitions, 6 Single and 19 Factory,
      // all keyed by class with an empty name.
      val definition = BeanDefinition("", MaintainViewModel::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
}
