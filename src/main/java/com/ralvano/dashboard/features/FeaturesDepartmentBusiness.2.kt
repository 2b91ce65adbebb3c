package com.ralvano.dashboard.features

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.module

/**
 * features-department-business module와 연관된 클래스를 생성하기 위한 모듈 선언
 */
val featuresDepartmentBusiness: (KoinContext) -> ModuleDefinition =
    module(definition = featuresDepartmentBusinessDefinition())
