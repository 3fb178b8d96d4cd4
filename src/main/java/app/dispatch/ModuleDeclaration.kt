/*
 * Groups DefinitionLambda values into three Koin module bodies, each applied with a Module
 * receiver. Plain types go in as factories, so each resolution builds a new instance. Some
 * ViewModels go through viewModel, which ties the instance to an Android ViewModel owner.
 */
package app.dispatch

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ModuleDeclaration {

    /**
     * Covers the whole ads chain: AdsViewModel needs AdsRepository, which needs AdsPreferences.
     * Context and AdsApi must come from another module.
     */
    val moduleGroupOne: Module.() -> Unit = {
        factory(definition = DefinitionLambda.contextFactory)
        factory(definition = DefinitionLambda.sessionStore)
        viewModel(definition = DefinitionLambda.viewModelHome)
    }

    /**
     * Several ViewModel types here are registered with factory instead of viewModel, so each get()
     * builds a new one that is not tied to a ViewModel owner.
     */
    val moduleGroupTwo: Module.() -> Unit = {
        factory(definition = DefinitionLambda.networkClient)
        factory(definition = DefinitionLambda.notificationStore)
        factory(definition = DefinitionLambda.networkService)
        factory(definition = DefinitionLambda.cacheProvider)
        factory(definition = DefinitionLambda.sessionManager)
        factory(definition = DefinitionLambda.remoteSource)
        factory(definition = DefinitionLambda.syncWorker)
        factory(definition = DefinitionLambda.mapper)
        factory(definition = DefinitionLambda.localRepository)
        factory(definition = DefinitionLambda.viewModelFeed)
        factory(definition = DefinitionLambda.repositoryFeed)
        factory(definition = DefinitionLambda.repositoryUser)
        viewModel(definition = DefinitionLambda.viewModelProfile)
        viewModel(definition = DefinitionLambda.viewModelSettings)
    }

    /**
     * PollsViewModel obtains its PollsRepository through sessionProvider, registered just above.
     * viewModelDefault lets DefaultViewModel be resolved as BasePollExperienceViewModel.
     */
    val moduleGroupThree: Module.() -> Unit = {
        factory(definition = DefinitionLambda.sessionProvider)
        viewModel(definition = DefinitionLambda.viewModelPolls)
        viewModel(definition = DefinitionLambda.viewModelSplash)
        viewModel(definition = DefinitionLambda.viewModelDefault)
    }
}
