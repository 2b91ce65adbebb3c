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

import org.koin.core.parameter.ParameterList
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import org.koin.dsl.module.module

/**
 * Each run block registers one definition by hand with the same fields the factory and single
 * builders would fill in. The empty name means lookups go by class alone. Block order does not
 * matter, because each get() runs only when an instance is built, not when the module is declared.
 */
val featuresDepartmentTD = module {
    // Apis
    run {
          // The ParameterList is ignored, so parameters passed at injection time never reach the
          // constructor.
          val def = { _: ParameterList ->
            OverviewApi(get())
          }
          // With allowOverride false, a second definition for OverviewApi under the same empty
          // name is rejected when modules load instead of replacing this one.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.OverviewApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
          val def = { _: ParameterList ->
            // region Kpi FE
            KpiFEApi(get())
            // endregion
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.KpiFEApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
          val def = { _: ParameterList ->
            // region Kpi BE
            KpiBEApi(get())
            // endregion
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.KpiBEApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
          val def = { _: ParameterList ->
            // region Post Control
            PostControlApi(get())
            // endregion
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.PostControlApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
          val def = { _: ParameterList ->
            // region Incident
            IncidentApi(get())
            // endregion
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.IncidentApi::class,
                  kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    run {
      val def = { _: ParameterList ->
        // region Maintain
        MaintainApi(get())
        // endregion
      }
      // Unlike the other Apis, this block carries a region marker of its own, but it registers the
      // same Factory shape.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.data.api.MaintainApi::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }

    // Repository
    run {
          // Both arguments are resolved by their constructor parameter types when this lambda
          // runs. A type with no definition fails at that moment.
          val def = { _: ParameterList ->
            OverviewTDRepositoryImpl(get(), get())
          }
          // The key is the implementation class, so a request typed as an interface it implements
          // will not match this definition.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.overview.OverviewTDRepositoryImpl::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }

    // Usecase prepare data
    run {
          val def = { _: ParameterList ->
            com.ralvano.dashboard.featurestd.overview.GetPrepareDataOverviewTDUseCase(get(), get())
          }
          // Kind.Single keeps one use case instance for the whole container, built on first
          // request. Every OverviewTDViewModel created below receives that same instance, so any
          // state it holds outlives a single screen.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.overview.GetPrepareDataOverviewTDUseCase::class,
              kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }

    // Overview
    run {
          val def = { _: ParameterList ->
            com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel(get())
          }
          // Factory builds a new view model on each lookup, while the use case it receives stays
          // shared.
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }
    // Home
    run {
          val def = { _: ParameterList ->
            com.ralvano.dashboard.featurestd.home.HomeTDViewModel(get())
          }
          val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.home.HomeTDViewModel::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
          definitions.add(definition)
        }

    // Repository KPI FE
    run {
      val def = { _: ParameterList ->
        KpiFERepositoryImpl(get(), get())
      }
      // Factory: every resolution of this repository builds a new one. Only the use cases are kept
      // as single instances.
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.kpifrontend.KpiFERepositoryImpl::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data KPI FE
    run {
      val def = { _: ParameterList ->
        GetPrepareDataKpiFEUseCase(get(), get())
      }
      // Single, like the overview use case: every KpiFEViewModel shares one instance.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.kpifrontend.GetPrepareDataKpiFEUseCase::class,
          kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Kpi Frontend View Model
    run {
      val def = { _: ParameterList ->
        KpiFEViewModel(get())
      }
      val definition = BeanDefinition("", KpiFEViewModel::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }

    // Repository KPI BE
    run {
      val def = { _: ParameterList ->
        KpiBERepositoryImpl(get(), get())
      }
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.kpibe.KpiBERepositoryImpl::class,
              kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data KPI BE
    run {
      val def = { _: ParameterList ->
        GetPrepareDataKpiBEUseCase(get(), get())
      }
      // Single, like the other prepare-data use cases: every KpiBEViewModel shares one instance.
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.kpibe.GetPrepareDataKpiBEUseCase::class,
          kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Kpi BE View Model
    run {
      val def = { _: ParameterList ->
        KpiBEViewModel(get())
      }
      val definition = BeanDefinition("", KpiBEViewModel::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }

    // Repository
    run {
      val def = { _: ParameterList ->
        PostControlRepositoryImpl(get(), get())
      }
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.postcontrol.PostControlRepositoryImpl::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data
    run {
      val def = { _: ParameterList ->
        GetPrepareDataPostControlUseCase(get(), get())
      }
      // Single, so each PostControlViewModel resolves the same use case instance.
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.postcontrol.GetPrepareDataPostControlUseCase::class,
              kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Post Control View Model
    run {
      val def = { _: ParameterList ->
        PostControlViewModel(get())
      }
      val definition = BeanDefinition("", PostControlViewModel::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }


    // Repository
    run {
      val def = { _: ParameterList ->
        IncidentRepositoryImpl(get(), get())
      }
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.incident.IncidentRepositoryImpl::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data
    run {
      val def = { _: ParameterList ->
        GetPrepareDataIncidentUseCase(get(), get())
      }
      // Single, so each IncidentViewModel resolves the same use case instance.
      val definition =
          BeanDefinition("", com.ralvano.dashboard.featurestd.incident.GetPrepareDataIncidentUseCase::class,
              kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Incident View Model
    run {
      val def = { _: ParameterList ->
        com.ralvano.dashboard.featurestd.incident.IncidentViewModel(get())
      }
      val definition = BeanDefinition("", com.ralvano.dashboard.featurestd.incident.IncidentViewModel::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }


    // Repository
    run {
      val def = { _: ParameterList ->
        MaintainRepositoryImpl(get(), get())
      }
      // The imported short class reference gives the same key as the fully qualified names used in
      // the other blocks.
      val definition = BeanDefinition("", MaintainRepositoryImpl::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Usecase prepare data
    run {
      val def = { _: ParameterList ->
        GetPrepareDataMaintainUseCase(get(), get())
      }
      // Single, so each MaintainViewModel resolves the same use case instance.
      val definition =
        BeanDefinition("", GetPrepareDataMaintainUseCase::class,
          kind = Kind.Single, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
    // Maintain View Model
    run {
      val def = { _: ParameterList ->
        MaintainViewModel(get())
      }
      val definition = BeanDefinition("", MaintainViewModel::class,
          kind = Kind.Factory, isEager = false, allowOverride = false, definition = def)
      definitions.add(definition)
    }
}
