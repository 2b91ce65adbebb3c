/*
 * Creates a Retrofit-backed BusinessApi. It reads the first entry of the incoming parameter list
 * as a name and resolves the Retrofit instance registered under that name, with no scope and no
 * further parameters. It then has Retrofit generate the interface implementation. Changing which
 * entry is read, or the order of entries that callers supply, changes which Retrofit instance is
 * used.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.BusinessApi
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

internal class BusinessApiProvider(
  private val module: ModuleDefinition
) : Function1<ParameterList, BusinessApi> {
  public override fun invoke(params: ParameterList): BusinessApi {
    // the first parameter names the Retrofit instance to use
    val name = params.get<String>(0)
    val parameters_: ParameterDefinition = emptyParameterDefinition()
    val scope: Scope? = null
    val any =
       module.koinContext.instanceRegistry.resolve(InstanceRequest(name, Retrofit::class, scope,
        parameters_))
    // Retrofit's create builds a runtime implementation of the BusinessApi interface from its
    // declared methods.
    return (any as Retrofit).create(BusinessApi::class.java)
  }
}
