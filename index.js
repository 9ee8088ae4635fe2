import {AppRegistry, Text, View} from 'react-native';

const App = () => <View><Text>AlvaVo</Text></View>;

AppRegistry.registerComponent('AlvaVo', () => App);
