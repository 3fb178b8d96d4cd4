/*
 * Registers five bindings into the Module handed to invoke, each a BeanDefinition that pairs a
 * class with the shared ViewModelFactories instance that builds it. appModule is the one instance
 * kept here, and calling it with a Module runs the five DefinitionRegistry.register calls in the
 * order written.
 */
package app.di3

import Cg.Module
import app.workout.ui5.DefinitionRegistry
import kotlin.jvm.internal.Lambda
import poll.PollState
import viewmodel.AppDependencies
import viewmodel.ProgressViewModel
import viewmodel.TemplateViewModel
import viewmodel.WorkoutViewModel
import zg.BeanDefinition

class AppModuleDefinition(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {

    companion object {
        val appModule = AppModuleDefinition(1)
    }

    override fun invoke(p1: Module) {
        // All five definitions pass the same Fg.a_2.e value and the same 2, so they differ only in
        // the class and the factory, whose id runs from 0 here to 4 for ProgressViewModel.
        DefinitionRegistry.register(
            BeanDefinition(
                Fg.a_2.e,
                PollState::class,
                ViewModelFactories.appContextFactory,
                2
            ), p1
        )
        DefinitionRegistry.register(
            BeanDefinition(
                Fg.a_2.e,
                AppDependencies::class,
                ViewModelFactories.homeViewModelFactory,
                2
            ), p1
        )
        DefinitionRegistry.register(
            BeanDefinition(
                Fg.a_2.e,
                TemplateViewModel::class,
                ViewModelFactories.templateViewModelFactory,
                2
            ), p1
        )
        DefinitionRegistry.register(
            BeanDefinition(
                Fg.a_2.e,
                WorkoutViewModel::class,
                ViewModelFactories.workoutViewModelFactory,
                2
            ), p1
        )
        DefinitionRegistry.register(
            BeanDefinition(
                Fg.a_2.e,
                ProgressViewModel::class,
                ViewModelFactories.progressViewModelFactory,
                2
            ), p1
        )
    }
}
